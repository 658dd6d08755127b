/*
 * Function0 callback that clears the scan flags of a QrScanHandler. invoke sends a fixed token to
 * the dispatcher, whose matching case sets scanInProgress and dialogShown to false and returns
 * null. The stored Context is only tested for being an Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ActivityStateResetAction implements Function0 {
    public final Context context;
    public final QrScanHandler state;

    public ActivityStateResetAction(QrScanHandler state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return (Object) runResetDispatch(6662);
    }

    /**
     * An unmatched remainder falls to default and leaves the flags untouched.
     */
    private Object runResetDispatch(int token, Object... params) { switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 6662: {
            QrScanHandler qrScanHandler = state;
            Context context = this.context;
            // Both flags are cleared before the Activity test, so they reset whatever kind of
            // Context was supplied.
            qrScanHandler.scanInProgress = false;
            qrScanHandler.dialogShown = false;
            if (context instanceof Activity) {
                ((Activity) context).isFinishing();
            }
            return null;
        }
        default:
            return null;
    } }

    public Object invokeDispatch(int token, Object... args) { return runResetDispatch(token, args); }

}
