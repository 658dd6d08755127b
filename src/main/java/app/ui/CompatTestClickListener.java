/*
 * Handles a click on the compat test screen by starting the no-action-bar test activity and then
 * passing the same activity to ActivityLauncher7.closeAndGoBack. onClick forwards a fixed code
 * through dispatchCall into the private dispatch, which picks its branch from a remainder computed
 * at call time.
 */
package app.ui;

import com.milevo.payapp.menu.test.PaycoCompatTestActivity;
import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatNoActionBarActivity;

public final class CompatTestClickListener implements android.view.View.OnClickListener {

    public final PaycoCompatTestActivity activity;

    public CompatTestClickListener(PaycoCompatTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        dispatchCall(1172352, v);
    }

    private Object dispatch(int mode, Object... args) {
        // The divisor is 0x586c8949 XORed with MersenneRandom.nextInt(), so whether the launch
        // case runs depends on that value; any other remainder returns null.
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1ec0: {
                android.view.View v = (android.view.View) args[0];
                PaycoCompatTestActivity activity = this.activity;
                activity.startActivity(PaycoCompatNoActionBarActivity.newLaunchIntent(activity));
                ActivityLauncher7.closeAndGoBack(activity);
                return null;
            }
        }
        return null;
    }

    public Object dispatchCall(int mode, Object... args) {
        return dispatch(mode, args);
    }
}
