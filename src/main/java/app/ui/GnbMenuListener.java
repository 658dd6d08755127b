/*
 * Connects a result callback to SubGnbWithRightTextMenuActivity: onFinished calls the activity's
 * onRightTextClicked.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbWithRightTextMenuActivity;

public class GnbMenuListener implements ResultListener14 {
    public final SubGnbWithRightTextMenuActivity activity;

    public GnbMenuListener(SubGnbWithRightTextMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        this.activity.onRightTextClicked();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is taken modulo a divisor built from DispatchKey. Remainder 562 runs onFinished
        // and any other remainder does nothing. Both paths return null.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 562:
                onFinished();
                return null;
            default:
                return null;
        }
    }
}
