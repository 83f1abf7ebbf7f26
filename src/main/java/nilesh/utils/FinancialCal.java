/*
 * Static helpers for monthly investment sums, with no shared state. InvestmentValue and
 * FutureValue both step through the months and take each month's amount from payment, so they
 * always follow the same schedule. FutureValue also compounds the running balance each month. pmt
 * works the other way, from a target value to the payment, and takes its rate as a fraction rather
 * than a percent.
 */
package nilesh.utils;

/**
 * Sums of a monthly investment, by the rules of Investment.GetInvestmentDetails: the lumpsum goes
 * in with the first month only, money paid at the start of a month earns that month's interest,
 * and each new year the monthly amount steps up by percentIncrease % of the original amount.
 * The monthly rate is in percent, so 1 means 1% a month.
 */
public class FinancialCal {

	// The total paid in over the months; the rate plays no part.
	public static double InvestmentValue(double lumpsum, double monthlyAmount, double percentIncrease, int months, double monthlyRate) {
		// With zero or negative months the loop never runs, and the result is 0.
		double total = 0;
		for (int month = 0; month < months; month++)
			total += payment(lumpsum, monthlyAmount, percentIncrease, month);
		return total;
	}

	// The balance at the end of the last month.
	public static double FutureValue(double lumpsum, double monthlyAmount, double percentIncrease, int months, double monthlyRate) {
		double balance = 0;
		for (int month = 0; month < months; month++)
			balance = (balance + payment(lumpsum, monthlyAmount, percentIncrease, month)) * (1 + monthlyRate / 100);
		return balance;
	}

	// The amount paid in month 0, 1, ...
	private static double payment(double lumpsum, double monthlyAmount, double percentIncrease, int month) {
		// month / 12 is integer division, so the amount changes only at months 12, 24 and so on,
		// and grows by a fixed share of the original amount rather than compounding. With 1000 and
		// 10%, month 13 gives 1000 × (1 + 0.1 × 1) = 1100.
		return (month == 0 ? lumpsum : 0) + monthlyAmount * (1 + percentIncrease / 100 * (month / 12));
	}

	/**
	 * The spreadsheet PMT: the payment each period that takes present value pv to future value fv
	 * over nper periods at rate (a fraction), paid at the end of each period (type 0) or at the
	 * start (type 1). Money paid out is negative.
	 */
	public static double pmt(double rate, int nper, double pv, double fv, int type) {
		// An exact zero takes this branch, because the formula below would give 0/0 there. The
		// total is simply split evenly, and type is ignored: pmt(0, 10, 0, -1000, 1) = 100.
		if (rate == 0)
			return -(pv + fv) / nper;
		double growth = Math.pow(1 + rate, nper);
		// Dividing by (1 + rate × type) moves each payment one period earlier. With type 1 at 1%,
		// the payment is 1/1.01 of the end-of-period one.
		return -rate * (pv * growth + fv) / ((1 + rate * type) * (growth - 1));
	}
}
