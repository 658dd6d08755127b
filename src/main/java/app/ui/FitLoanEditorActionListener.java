/*
 * Handles the keyboard's Done action on the company-input screen. It moves focus off the
 * registration-number field to the guide title and applies the activity's keyboard mode. Every
 * other action passes through untouched.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

public class FitLoanEditorActionListener implements TextView.OnEditorActionListener {

    public final FitLoanDirectCompanyInputActivity activity;

    public FitLoanEditorActionListener(FitLoanDirectCompanyInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE: {
                activity.regNumberEditText.clearFocus();
                activity.guideTitle.requestFocus();
                SoftInputHelper.setKeyboardMode(activity);
                break;
            }
        }
        // Returning false lets the default editor handling still run, even after Done.
        return false;
    }
}
