/*
 * Wraps an optional click listener and an activity as a Kotlin no-argument function. Calling
 * invoke sends a fixed route id through dispatch, whose one handled case fires the listener's
 * onClick with a View newly built on the stored activity. The public invokeAction reaches the same
 * dispatch with any id.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker7 implements Function0 {
    public final View.OnClickListener listener;
    public final Activity activity;

    public ClickInvoker7(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return dispatch(576772);
    }

    // Delivers a click on a fresh view to the listener, if there is one.
    private Object dispatch(int routeId, Object... args) {
        // The branch is the remainder of routeId divided by 0x586c8949 XOR the next MersenneRandom
        // value, so the case reached depends on that generator's output; any unmatched remainder
        // returns null.
        switch (routeId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    View.OnClickListener clickListener = listener;
                    Activity owner = activity;
                    if (clickListener != null) {
                        clickListener.onClick(new View(owner));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invokeAction(int routeId, Object... args) {
        return dispatch(routeId, args);
    }
}
