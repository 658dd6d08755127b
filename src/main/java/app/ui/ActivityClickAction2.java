/*
 * Adapts a click listener into a no-argument Kotlin function. Each invocation fires the listener
 * once with a new View built on the stored activity and returns null. dispatch offers the same
 * call through a numeric code.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActivityClickAction2 implements Function0 {
    public final View.OnClickListener clickListener;
    public final Activity activity;

    @Override
    public final Object invoke() {
        View.OnClickListener listener = this.clickListener;
        // A fresh View is created on every call, so the listener never receives a view taken from
        // the screen.
        View view = new View(this.activity);
        listener.onClick(view);
        return null;
    }

    public ActivityClickAction2(View.OnClickListener clickListener, Activity activity) {
        this.clickListener = clickListener;
        this.activity = activity;
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor derived from DispatchSeed. Only remainder 6662
        // reaches invoke; any other remainder yields null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 6662:
                return invoke();
            default:
                return null;
        }
    }
}
