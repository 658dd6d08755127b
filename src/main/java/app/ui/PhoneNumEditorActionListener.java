/*
 * Editor action listener for the phone number field. When the keyboard's Done action fires, it
 * tells the view's phoneNumberListener, if set, that input is complete.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.SendMoneyPhoneNumEditTextView;

public class PhoneNumEditorActionListener implements TextView.OnEditorActionListener {
    public final SendMoneyPhoneNumEditTextView phoneNumberView;

    public PhoneNumEditorActionListener(SendMoneyPhoneNumEditTextView phoneNumberView) {
        this.phoneNumberView = phoneNumberView;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (this.phoneNumberView.phoneNumberListener != null) {
                this.phoneNumberView.phoneNumberListener.onInputComplete();
            }
        }
        // Returns true for every action, not just Done, so each editor action counts as consumed
        // and the editor's default handling does not run.
        return true;
    }
}
