/*
 * Checks FinancialCal's sums against closed-form values at 1% a month. The cases build up from a
 * lumpsum alone to a level monthly amount, the yearly step-up, the zero-rate case and pmt, and end
 * with the totals printed in Investment's details table. Each assertion allows one cent for
 * rounding. The last test ties the two code paths together: the table built for a 12% yearly rate
 * must match FinancialCal run at 1 a month.
 */
package nilesh.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.NumberFormat;

import nilesh.sipcalculator.Investment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Investment logs through android.util.Log, which needs Robolectric.
@RunWith(RobolectricTestRunner.class)
public class FinancialCalTest {

	private static final double CENT = 0.01;
	// 1000 paid at the start of each month for a year at 1% a month: 1000 * 1.01 * (1.01^12 - 1) / 0.01.
	private static final double YEAR_OF_1000 = 12809.328043;

	@Test
	public void lumpsumGoesInWithTheFirstMonthOnly() {
		assertEquals(10000, FinancialCal.InvestmentValue(10000, 0, 0, 12, 1), CENT);
		// The lumpsum alone compounds: 10000 × 1.01^12 ≈ 11,268.25.
		assertEquals(10000 * Math.pow(1.01, 12), FinancialCal.FutureValue(10000, 0, 0, 12, 1), CENT);
	}

	@Test
	public void moneyPaidAtTheStartOfAMonthEarnsThatMonthsInterest() {
		assertEquals(12000, FinancialCal.InvestmentValue(0, 1000, 0, 12, 1), CENT);
		assertEquals(YEAR_OF_1000, FinancialCal.FutureValue(0, 1000, 0, 12, 1), CENT);
	}

	@Test
	public void eachYearStepsUpByThePercentOfTheOriginalAmount() {
		// 1000, 1100 and 1200 a month in years one to three.
		assertEquals(39600, FinancialCal.InvestmentValue(0, 1000, 10, 36, 1), CENT);
		// Each year's twelve payments are worth YEAR_OF_1000 times that year's amount, then
		// compound over the months left: 24 for the first year, 12 for the second and none for the
		// third.
		assertEquals(YEAR_OF_1000 * (Math.pow(1.01, 24) + 1.1 * Math.pow(1.01, 12) + 1.2),
				FinancialCal.FutureValue(0, 1000, 10, 36, 1), CENT);
	}

	@Test
	public void atRateZeroTheValueIsWhatWasPaidIn() {
		// 500 + 12 × 1000 + 12 × 1100 = 25700. With no interest, the future value equals what was
		// paid in.
		assertEquals(25700, FinancialCal.InvestmentValue(500, 1000, 10, 24, 0), CENT);
		assertEquals(25700, FinancialCal.FutureValue(500, 1000, 10, 24, 0), CENT);
		// -(0 + -1000) / 10 = 100, positive because fv is negative.
		assertEquals(100, FinancialCal.pmt(0, 10, 0, -1000, 1), CENT);
	}

	@Test
	public void pmtPaidAtTheStartOfEachMonthReachesTheGoal() {
		double sip = FinancialCal.pmt(0.01, 60, 0, -100000, 1);
		assertEquals(100000 * 0.01 / (1.01 * (Math.pow(1.01, 60) - 1)), sip, CENT);
		// pmt takes the fraction 0.01 and FutureValue takes the percent 1. Feeding the payment
		// back in at the same rate must land on the goal.
		assertEquals(100000, FinancialCal.FutureValue(0, sip, 0, 60, 1), CENT);
		// Paid at the end of each month, the same goal needs 1% more.
		assertEquals(sip * 1.01, FinancialCal.pmt(0.01, 60, 0, -100000, 0), CENT);
	}

	@Test
	public void sumsEqualTheTotalsOfTheDetailsTable() {
		String table = Investment.GetInvestmentDetails(1000, 3, 12, 10, 5000, 0, 0);
		NumberFormat nf = NumberFormat.getInstance();
		// Rounded to whole units with grouping, the form the table's cells use.
		nf.setMaximumFractionDigits(0);
		String invested = nf.format(FinancialCal.InvestmentValue(5000, 1000, 10, 36, 1));
		String maturity = nf.format(FinancialCal.FutureValue(5000, 1000, 10, 36, 1));
		// Anchoring on the row end and the start of the next row keeps the match from hitting
		// another cell with the same digits.
		assertTrue(table.contains("<th>" + maturity + "</th></tr><tr align=\"right\" bgcolor=\"#8DB4E3\">"));
		assertTrue(table.contains("Total</div></th><th>" + invested + "</th>"));
	}
}
