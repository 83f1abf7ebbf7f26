/*
 * Builds an HTML table of a month-by-month investment schedule and returns it as a string, logging
 * the inputs and the result. Each month earns interest on the opening balance plus that month's
 * deposit, the closing balance becomes the next opening balance, and the deposit steps up once a
 * year.
 */
package nilesh.sipcalculator;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Investment {

	/**
	 * fInvestmentAmount and fMaturityAmount are only logged; the table and its totals are
	 * recomputed from the other inputs.
	 */
	public static String GetInvestmentDetails(double fMonthlyInvestment, int iNoOfYrs, 
			float fRateOfReturn, float fPercentIncrease, float fInitialLumpsum, double fInvestmentAmount, double fMaturityAmount){

		Log.i("Investment","Monthly Investment:" + fMonthlyInvestment + "\n" +
                            "No of Years:" + iNoOfYrs + "\n" +
                            "Rate of Return:" + fRateOfReturn + "\n" + 
                            "Percent Increase in Monthly Amount:" + fPercentIncrease + "\n" +
                            "Initial Lumpsum Amount:" + fInitialLumpsum + "\n" +
                            "Investment Amount:" + fInvestmentAmount + "\n" +
                            "Maturity Amount:" + fMaturityAmount );
        
        StringBuilder sb = new StringBuilder();
		sb.append("<table border=\"0\">"
                + "<caption>Investment Details</caption>"
        		+ "<tr bgcolor=\"#4F81BD\"><th>Year</th><th>Month</th><th>Balance@Begin</th><th>Investment</th><th>Interest</th><th>Balance@End</th></tr>");			
		
        double dBalanceBegin = 0.0D,dBalanceEnd = 0.0D;
        double dInterest = 0.0D;
        double dInvestment = 0.0D;
        double dTotalInvestment = 0.0D,dTotalInterest = 0.0D;
        double dMonthlyInvestment = fMonthlyInvestment;
        double dInitialLumpsum = fInitialLumpsum;
        String sBeginBalance,sEndBalance,sInvestment,sInvestmentAmount,sInterestAmount;

        int iYear = 0;
        int itrCounter = 0;
        int iMonth = 0;
       
		// Zero fraction digits rounds only the displayed figures; balances and totals keep full
		// double precision.
		NumberFormat formatter = NumberFormat.getInstance();
			if (formatter instanceof DecimalFormat) {
				((DecimalFormat) formatter).setMaximumFractionDigits(0);
			}
			
			float fIncreaseRate = (fPercentIncrease/100);
			// The annual percent becomes a monthly fraction, e.g. 12 gives 0.12/12 = 0.01.
			float fMonthlyRate = (((fRateOfReturn)/100)/12);					
			double fMonthlyIncrement = 0.0D;
			
			// The lumpsum joins only the first month's deposit, because each month ends by
			// resetting dInvestment to the plain monthly amount.
			dInvestment = dMonthlyInvestment + dInitialLumpsum;								
			
			for (iYear = 1; iYear <= iNoOfYrs; iYear++) { //Loop for each year
				for (iMonth = 1; iMonth <= 12; iMonth++) { //Loop for each month	
								
					// iYear*12 is always even, so the shade alternates by month parity: odd months
					// take the second color, even months the first.
					itrCounter = iYear * 12 + iMonth; 
					if (itrCounter % 2 == 0) {	
						sb.append("<tr align=\"right\" bgcolor=\"#B8CCE4\">"); //Table Row color	
					} else {
						sb.append("<tr align=\"right\" bgcolor=\"#DBE5F1\">"); //Table Row color						
					}	
					
					// Example: 1000 a month at 0.01 gives month 1 interest 10 and end 1010; month
					// 2 interest is (1010+1000)*0.01 = 20.10, end 2030.10.
					dInterest = ((dBalanceBegin + dInvestment) * fMonthlyRate);							
					dBalanceEnd = (dBalanceBegin + dInvestment + dInterest);					
							
					sBeginBalance = formatter.format(dBalanceBegin);
					sInvestment = formatter.format(dInvestment);
					sInterestAmount = formatter.format(dInterest);
					sEndBalance = formatter.format(dBalanceEnd);							
				
					sb.append("<th>" + iYear + "</th>").append("<th>" + iMonth + "</th>")
					.append("<th>" + sBeginBalance + "</th>").append("<th>" + sInvestment + "</th>")
					.append("<th>" + sInterestAmount + "</th>").append("<th>" + sEndBalance + "</th>").append("</tr>");
					
					dBalanceBegin = dBalanceEnd;
					
					dTotalInvestment = dTotalInvestment + dInvestment;
					
					dTotalInterest =  dTotalInterest + dInterest;
					
					dInvestment = dMonthlyInvestment;	
				}	
				
				//At The Beginning of new year Monthly Investment amount will increase by the formula
				fMonthlyIncrement = (fIncreaseRate * fMonthlyInvestment); 
				
				// The step is a fraction of the original fMonthlyInvestment, so growth is linear:
				// 1000 at 10 percent becomes 1100, then 1200.
				dMonthlyInvestment = dMonthlyInvestment + fMonthlyIncrement;

				dInvestment = dMonthlyInvestment;				
			}		
			
			sInvestmentAmount = formatter.format(dTotalInvestment);										
			sInterestAmount = formatter.format(dTotalInterest);

			sb.append("<tr align=\"right\" bgcolor=\"#8DB4E3\">");	
			// The total row spans the first three columns and leaves Balance@End blank; an
			// iNoOfYrs of zero or less yields only the header and a zero total.
			sb.append("<th colspan=\"3\"><div align=\"center\">Total</div></th>")
						.append("<th>" + sInvestmentAmount + "</th>").append("<th>" + sInterestAmount + "</th>").append("<th></th>").append("</tr>");
			
		sb.append("</table>");
		
		Log.i("Investment",sb.toString());
		
		return sb.toString();
		
	}

}
