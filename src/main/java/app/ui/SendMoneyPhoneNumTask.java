/*
 * Runnable that asks for the soft keyboard on the send-money view's phone number field. run passes
 * a fixed code to dispatch, which reduces it modulo a runtime key. Only the matching case acts,
 * and any other code returns null.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.SendMoneyPhoneNumEditTextView;

public class SendMoneyPhoneNumTask implements Runnable {
    public final SendMoneyPhoneNumEditTextView view;

    public SendMoneyPhoneNumTask(SendMoneyPhoneNumEditTextView view) {
        this.view = view;
    }

    // Routes each call by its code modulo a runtime key
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedSource.current())) {
            case 9610:
                SoftInputHelper.showKeyboardForView(this.view.phoneEditText);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(652500);
    }

    public Object runAction(int code, Object... args) {
        return dispatch(code, args);
    }
}
