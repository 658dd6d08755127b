/*
 * Click listener for the compatibility test screen that opens the sliding up-down test activity
 * and then closes the current one.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.PaycoCompatTestActivity;
import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatSlidingUpDown2Activity;

public final class TestActivityClickListener implements android.view.View.OnClickListener {
    public final PaycoCompatTestActivity activity;

    public TestActivityClickListener(PaycoCompatTestActivity paycoCompatTestActivity) {
        this.activity = paycoCompatTestActivity;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The next activity is started before closeAndGoBack, while this activity is still
            // available to launch it. onClick reaches this case only when its opcode's remainder
            // by the MersenneRandom-based divisor is 7872.
            case 7872:
                View view = (View) args[0];
                this.activity.startActivity(PaycoCompatSlidingUpDown2Activity.newIntent(this.activity));
                ActivityLauncher7.closeAndGoBack(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(153432, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
