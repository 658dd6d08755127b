/*
 * Keypad click handler for a password-confirm screen. Each key's tag holds an Integer index, where
 * -1 means delete and any other value is passed on as a digit press.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

public class PasswordPadClickListener implements View.OnClickListener {

    public final ScBankPwConfirmBaseActivity activity;

    public PasswordPadClickListener(ScBankPwConfirmBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int keyIndex = ((Integer) view.getTag()).intValue();

        if (keyIndex == -1) {
            // Deleting lowers the activity's input length while holding its lock and clamps it at
            // zero, so deleting on an empty entry leaves 0; the boxes are then redrawn.
            synchronized (activity) {
                activity.inputLength = activity.inputLength - 1;

                if (activity.inputLength < 0) {
                    activity.inputLength = 0;
                }

                ScBankPwConfirmBaseActivity.refreshPasscodeBoxes(activity);
            }
        } else {
            ScBankPwConfirmBaseActivity.pressDigit(activity, keyIndex);
        }
    }
}
