/*
 * Handles the keyboard Done action for the phone number input. In normal mode it submits the
 * request. In attached mode it validates the amount, hides the keyboard and reports the entered
 * value to a registered listener.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneNumberEditorActionListener implements TextView.OnEditorActionListener {

    public final InputPhoneNumberView phoneView;

    public PhoneNumberEditorActionListener(InputPhoneNumberView view) {
        this.phoneView = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // In normal mode the request is submitted only when both the phone number and the amount
        // are present; otherwise Done does nothing.
        if (actionId == EditorInfo.IME_ACTION_DONE && !phoneView.attachedMode) {
            if (InputPhoneNumberView.hasPhoneAndAmount(phoneView)) {
                InputPhoneNumberView.submitRequest(phoneView);
            }
        } else if (actionId == EditorInfo.IME_ACTION_DONE && phoneView.attachedMode) {
            // The keyboard stays open when validation fails, and the listener callback is skipped
            // when no listener is set.
            if (InputPhoneNumberView.validateAmount(phoneView, phoneView.amountEdit)) {
                SoftInputHelper.hideKeyboardForView(v);
                if (phoneView.inputListener != null)
                    phoneView.inputListener.onInputComplete(phoneView.getId(), phoneView.amountEdit.value);
            }
        }
        // Returning true consumes every editor action, including non-Done ones, so the default IME
        // handling never runs.
        return true;
    }

    // Routes a numeric operation code to the matching handler.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 8015:
                return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }
}
