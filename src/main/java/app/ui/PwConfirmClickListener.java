/*
 * A click listener for the passcode confirm screen. A click passes through a selector switch whose
 * matching branch sends a fixed key value to the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public final class PwConfirmClickListener implements View.OnClickListener {
    public final PaycoPwConfirmActivity activity;

    public PwConfirmClickListener(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatchPwConfirmClick(92782, v);
    }

    private Object dispatchPwConfirmClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The value 4 is sent whatever view was clicked; the clicked view is only cast and
                // not used.
                PaycoPwConfirmActivity.inputKey(activity, 4);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPwConfirmClick(selector, args);
    }
}
