/*
 * Takes status-change callbacks and, through its coded switch, passes the integer status and the
 * stored activity to ScBankFlow.runDelayed. This happens only while ActivityUtils.isAlive reports
 * the activity as alive; otherwise the status is dropped.
 */
package app.ui;

import android.app.Activity;

public class ActivityEventHandler implements ActivityStatusListener {

    public final UriLinkHandler2 listener;
    public final Activity activity;

    public ActivityEventHandler(UriLinkHandler2 genericScBankUriListener, Activity activity) {
        this.listener = genericScBankUriListener;
        this.activity = activity;
    }

    private Object dispatchShow(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10622:
                // Unboxing throws NullPointerException on a null first argument, before the
                // liveness check is reached.
                int status = (Integer) args[0];
                if (ActivityUtils.isAlive(this.activity)) {
                    ScBankFlow.runDelayed(this.activity, status);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onStatusChanged(int status) {
        dispatchShow(981022, status);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchShow(code, args);
    }
}
