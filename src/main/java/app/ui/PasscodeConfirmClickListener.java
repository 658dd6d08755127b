/*
 * Enters key value 6 into the passcode confirm activity on each click. The click goes through
 * handleClick, which acts only when the code's remainder modulo a constant XORed with
 * MersenneRandom.nextInt is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PasscodeConfirmClickListener implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public PasscodeConfirmClickListener(PaycoPwConfirmActivity paycoPasscodeConfirmActivity) {
        this.activity = paycoPasscodeConfirmActivity;
    }

    private Object handleClick(int apiType, Object... params) {
        switch (apiType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View motionPattern = (View) params[0];
                // The clicked view is not passed on, so every handled click enters the same value
                // 6.
                PaycoPwConfirmActivity.inputKey(this.activity, 6);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        handleClick(1026792, v);
    }

    public Object dispatchCall(int apiType, Object... params) {
        return handleClick(apiType, params);
    }
}
