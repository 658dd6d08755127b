/*
 * On click, asks the receive-to-other-account activity to refresh its input state. The clicked
 * view is passed to runAction but never read.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

public class OtherAccountNextClickListener implements View.OnClickListener {
    public final ReceiveInputOtherAccountActivity activity;

    private Object runAction(int n, Object... objectArray) {
        // The branch is selected from the action code modulo a divisor that mixes a constant with
        // MersenneRandom.nextInt().
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                this.activity.refreshInputState();
                return null;
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        this.runAction(626502, v);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public OtherAccountNextClickListener(ReceiveInputOtherAccountActivity receiveInputOtherAccountActivity) {
        this.activity = receiveInputOtherAccountActivity;
    }

}
