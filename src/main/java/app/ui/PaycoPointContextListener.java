/*
 * Performs Hilt injection for the point detail activity when its context becomes available. The
 * listener reads the activity's injected flag, sets it, then asks the activity's generated
 * component, viewed as PointDetailCallback, to inject the activity cast to
 * PaycoPointDetailActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milevo.payapp.menu.point.linkaccount.point.Hilt_PaycoPointDetailActivity;
import com.milevo.payapp.menu.point.linkaccount.point.PaycoPointDetailActivity;

import dagger.hilt.internal.UnsafeCasts;

public class PaycoPointContextListener implements OnContextAvailableListener {
    public final Hilt_PaycoPointDetailActivity activity;

    public PaycoPointContextListener(Hilt_PaycoPointDetailActivity hilt_PaycoPointDetailActivity) {
        this.activity = hilt_PaycoPointDetailActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_PaycoPointDetailActivity activity = this.activity;
        // The flag makes injection happen once; later context-available events on the same
        // activity are ignored.
        if (!activity.injected) {
            // Setting the flag before injecting means it is already true if injection throws, so a
            // retry will not run it again.
            activity.injected = true;
            ((PointDetailCallback) activity.generatedComponent()).showDetail((PaycoPointDetailActivity) UnsafeCasts.unsafeCast(activity));
        }
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7920:
                onContextAvailable((Context) args[0]);
                return null;
            default:
                return null;
        }
    }
}
