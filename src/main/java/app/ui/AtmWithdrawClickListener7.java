/*
 * Resets the ATM withdrawal form on click by disabling the submit button, clearing the account
 * field and resetting the amount input through the activity's static helper.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AtmWithdrawClickListener7 implements View.OnClickListener {
    public final AtmWithdrawStartActivity activity;

    public AtmWithdrawClickListener7(AtmWithdrawStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitButton.setEnabled(false);
        activity.accountEdit.setText("");
        AtmWithdrawStartActivity.resetAmountInput(activity);
    }
}
