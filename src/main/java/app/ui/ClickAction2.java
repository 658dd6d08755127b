/*
 * Wraps a click listener and its activity as a no-argument function. invoke passes a fixed key
 * into a private switch, whose one handled case builds a new View on the activity and hands it to
 * the listener's onClick.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Function that forwards an invocation to a click listener, passing a new view
 * created for the activity.
 */
public final class ClickAction2 implements Function0 {
    public final Activity activity;
    public final View.OnClickListener listener;

    public ClickAction2(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The switch divisor is computed from NumericCipher.nextInt() at call time, so the case
        // this key reaches is settled only when invoke runs. Every path returns null.
        return this.performClick(115832);
    }

    /**
     * Dispatches by numeric call-site key.
     */
    public Object dispatch(int n, Object... args) {
        return performClick(n, args);
    }

    private Object performClick(int switchKey, Object... args) {
        switch (switchKey % (0x586c8949 ^ NumericCipher.nextInt())) {
            case 6662: {
                View.OnClickListener clickListener = listener;
                Activity owner = activity;
                // A null listener is skipped without error, and the branch still returns null.
                if (clickListener != null) {
                    clickListener.onClick(new View(owner));
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
