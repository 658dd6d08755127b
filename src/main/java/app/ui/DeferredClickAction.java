/*
 * Wraps a click listener as a no-argument Kotlin function. Invoking the function fires the
 * listener with a new View built on the stored activity, and does nothing when the listener is
 * null.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeferredClickAction implements Function0 {

    public final View.OnClickListener listener;
    public final Activity activity;

    public DeferredClickAction(View.OnClickListener listener, Activity activity){
        this.listener = listener;
        this.activity = activity;
    }

    private Object handle(int i, Object... args) {
        // The branch is chosen by the remainder of the id modulo a key computed at run time; any
        // id whose remainder matches no case returns null without firing.
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 6662: {
                View.OnClickListener listener = this.listener;
                if (listener != null) {
                    // No real clicked view exists here, so the listener gets a fresh View tied to
                    // the activity.
                    listener.onClick(new View(this.activity));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(807242);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
