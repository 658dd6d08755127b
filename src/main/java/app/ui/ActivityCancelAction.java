/*
 * Kotlin no-argument callback that, on its 6662 branch, shows the fingerprint prompt for the held
 * activity and then reports cancellation to the listener. Both invoke and the public dispatch
 * funnel into one private method, which picks the branch from the command code modulo a divisor
 * built at runtime from BaseKey.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityCancelAction implements Function0 {
    public final Activity activity;
    public final ResponseCallback4 listener;

    public ActivityCancelAction(Activity activity, ResponseCallback4 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private Object dispatchCancel(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ BaseKey.get())) {
            case 6662:
                Activity activity2 = this.activity;
                ResponseCallback4 listener2 = this.listener;
                PayWebLauncher.showFingerprintPrompt(activity2);
                listener2.onCancel();
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchCancel(516122);
    }

    /**
     * Passes the args array through unchanged; the 6662 branch does not read it.
     */
    public Object dispatch(int cmd, Object... args) {
        return dispatchCancel(cmd, args);
    }
}
