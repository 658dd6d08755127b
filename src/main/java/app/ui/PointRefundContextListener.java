/*
 * Runs a one-time injection step when the activity's context becomes available. The first call
 * marks PointRefundMainBase as injected and asks its generated component, cast to
 * RefundMainCallback, to run onRefundMainCreated on the base cast to PointRefundMainActivity.
 * Later calls do nothing, because the flag stays set.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milevo.payapp.menu.point.refund.main.PointRefundMainActivity;

import dagger.hilt.internal.UnsafeCasts;

public class PointRefundContextListener implements OnContextAvailableListener {
    public final PointRefundMainBase componentHolder;

    public PointRefundContextListener(PointRefundMainBase base) {
        this.componentHolder = base;
    }

    private Object handleContextAvailable(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7920: {
                Context context = (Context) args[0];
                PointRefundMainBase pointRefundMainBase = this.componentHolder;
                // The flag is set before the component call and nothing in this class resets it,
                // so injection runs at most once per base instance.
                if (!pointRefundMainBase.injected) {
                    pointRefundMainBase.injected = true;
                    ((RefundMainCallback) pointRefundMainBase.generatedComponent()).onRefundMainCreated((PointRefundMainActivity) UnsafeCasts.unsafeCast(pointRefundMainBase));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onContextAvailable(Context context) {
        handleContextAvailable(238390, context);
    }

    public Object dispatch(int i, Object... args) {
        return handleContextAvailable(i, args);
    }
}
