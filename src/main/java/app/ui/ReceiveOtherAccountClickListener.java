/*
 * Forwards a click to the static ReceiveInputOtherAccountActivity.resetInputState for the stored
 * activity. The clicked view is not passed on.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

public class ReceiveOtherAccountClickListener implements View.OnClickListener {
    public final ReceiveInputOtherAccountActivity activity;

    public ReceiveOtherAccountClickListener(ReceiveInputOtherAccountActivity receiveInputOtherAccountActivity) {
        this.activity = receiveInputOtherAccountActivity;
    }

    private Object handleClick(int id, Object... args) {
        // id modulo a value from MersenneRandom.nextInt() picks the case, and other remainders
        // leave the activity untouched.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View clicked = (View) args[0];
                ReceiveInputOtherAccountActivity.resetInputState(this.activity);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        this.handleClick(796322, view);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleClick(id, args);
    }
}
