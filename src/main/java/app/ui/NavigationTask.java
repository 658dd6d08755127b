/*
 * Relays outcomes from a Callback6 source to an optional OfflinePaymentListener, routing each call
 * through handle by id. In the case that reads a Boolean, true is passed on as onResult(true).
 * False hides the progress dialog and opens the stored bundle with the stored context instead.
 * Cancel is forwarded only when a listener exists.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

public class NavigationTask implements Callback6 {
    public final Bundle arguments;
    public final OfflinePaymentListener callback;
    public final Context context;

    public NavigationTask(OfflinePaymentListener callback, Context context, Bundle bundle) {
        this.callback = callback;
        this.context = context;
        this.arguments = bundle;
    }

    @Override
    public void onCancel() {
        handle(59686);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7119:
                // When the value is true and no listener is set, nothing happens; the false path
                // never calls the listener.
                if ((Boolean) objArr[0]) {
                    OfflinePaymentListener callback = this.callback;
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    break;
                }
                // The progress dialog is hidden before the bundle's screen is opened.
                ProgressDialogs.hideProgress();
                ActivityLauncher7.openBundleWithContext(this.context, this.arguments);
                break;
            case 11166:
                {
                    OfflinePaymentListener callback = this.callback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                    break;
                }
            default:
                // Unknown keys are ignored.
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onResult(boolean result) {
        handle(1038169, result);
    }
}
