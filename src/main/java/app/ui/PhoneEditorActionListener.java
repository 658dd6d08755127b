/*
 * Handles the keyboard's done action for the phone and amount input view, taking different steps
 * depending on attachedMode. Every path reports the action as consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final InputPhoneNumberView phoneInputView;

    public PhoneEditorActionListener(InputPhoneNumberView inputPhoneNumberView) {
        this.phoneInputView = inputPhoneNumberView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action id 6 is EditorInfo.IME_ACTION_DONE. Outside attached mode, a complete phone and
        // amount submits at once; otherwise focus moves to the amount field.
        if (actionId == 6 && !this.phoneInputView.attachedMode) {
            if (InputPhoneNumberView.hasPhoneAndAmount(this.phoneInputView)) {
                InputPhoneNumberView.submitRequest(this.phoneInputView);
                return true;
            }
            this.phoneInputView.amountEdit.requestFocus();
            return true;
        } else if (actionId == 6 && this.phoneInputView.attachedMode && InputPhoneNumberView.validateAmount(this.phoneInputView, this.phoneInputView.amountEdit)) {
            this.phoneInputView.phoneNumberEdit.requestFocus();
            SoftInputHelper.hideKeyboardForView(v);
            if (this.phoneInputView.inputListener != null) {
                this.phoneInputView.inputListener.onInputComplete(this.phoneInputView.getId(), this.phoneInputView.inputState.value);
                return true;
            }
            return true;
        } else {
            // Returning true here as well means the default editor handling never runs, even for
            // other action ids or an invalid amount.
            return true;
        }
    }

    // routes an encoded call id to its handler
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                // Remainder 8015 unpacks the view, action id and key event from objArr and boxes
                // the boolean result.
                return Boolean.valueOf(onEditorAction((TextView) objArr[0], ((Integer) objArr[1]).intValue(), (KeyEvent) objArr[2]));
            default:
                return null;
        }
    }
}
