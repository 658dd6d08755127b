/*
 * A no-argument Kotlin callback that resets the busy and dialogShown flags of a QrScanHandler2 and
 * then checks whether the held Context is an Activity; invoke forwards a fixed selector to
 * dispatchFinish, which branches on the selector's remainder.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction implements Function0 {
    public final Context context;
    public final QrScanHandler2 state;

    public ActivityFinishAction(QrScanHandler2 qrScanHandler2, Context context) {
        this.state = qrScanHandler2;
        this.context = context;
    }

    private Object dispatchFinish(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                QrScanHandler2 qrScanHandler2 = this.state;
                Context context = this.context;
                qrScanHandler2.busy = false;
                qrScanHandler2.dialogShown = false;
                // Only an Activity is queried for its finishing state; any other Context returns
                // right after the flags are reset.
                if (!(context instanceof Activity)) {
                    return null;
                }
                ((Activity) context).isFinishing();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchFinish(564642);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchFinish(selector, args);
    }
}
