/*
 * Click handler that forwards a press to the passcode confirmation activity as key input 3. It
 * goes through the same modulo-reduced selector dispatch used by the other listeners.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PasscodeConfirmClickListener4 implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public PasscodeConfirmClickListener4(PaycoPwConfirmActivity paycoPwConfirmActivity) {
        this.activity = paycoPwConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(201952, view);
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View view = (View) args[0];
                // The fixed value 3 decides the input; nothing from the clicked view reaches
                // inputKey.
                PaycoPwConfirmActivity.inputKey(activity, 3);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }
}
