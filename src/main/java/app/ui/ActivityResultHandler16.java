/*
 * Reacts to the result of an asynchronous call made for a password screen. Both outcomes dismiss
 * the progress dialog and close the activity reached through host.host.activity; only success
 * first sets RESULT_OK, so the caller can tell the two apart.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityResultHandler16 implements ResultCallback15<Object> {
    public final PointCardPasswordCallback host;

    public ActivityResultHandler16(PointCardPasswordCallback host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        ProgressDialogHelper2.dismissProgress();
        host.host.activity.setResult(Activity.RESULT_OK);
        host.host.activity.finish();
    }

    @Override
    public void onFailure(int code, String message, Bundle extras) {
        ProgressDialogHelper2.dismissProgress();
        host.host.activity.finish();
    }

    // Routes an operation code to the matching callback.
    @Override
    public Object dispatch(int i, Object... os) {
        // The divisor comes from DispatchSeed at run time. Unmatched codes do nothing and return
        // null.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 6149:
                onFailure((Integer) os[0], (String) os[1], (Bundle) os[2]);
                break;
            case 8493:
                onSuccess(os[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
