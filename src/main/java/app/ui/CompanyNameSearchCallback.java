/*
 * Callback that passes the two strings of a transfer result to the company name search activity's
 * handleCompanySelection, by way of yCQ.
 */
package app.ui;

import com.milevo.payapp.menu.fitloan.FitLoanCompanyNameSearchActivity;

public class CompanyNameSearchCallback implements TransferCallback {
    public final FitLoanCompanyNameSearchActivity activity;

    public CompanyNameSearchCallback(FitLoanCompanyNameSearchActivity fitLoanCompanyNameSearchActivity) {
        this.activity = fitLoanCompanyNameSearchActivity;
    }

    @Override
    public void onTransferResult(String first, String second) {
        yCQ(767099, first, second);
    }

    @Override
    public Object yCQ(int i, Object... args) {
        // Only a remainder of 2909 reaches the activity, where the divisor is 0x586c8949 XOR
        // MersenneRandom.nextInt(); any other remainder drops the result.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2909:
                this.activity.handleCompanySelection((String) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
