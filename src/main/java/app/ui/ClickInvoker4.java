/*
 * Adapts an optional click listener to a no-argument Kotlin function. Invoking it fires the
 * listener once, with a new View built from the stored activity. invoke forwards a fixed code to
 * the private handler and returns null in every case.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker4 implements Function0 {

    public final View.OnClickListener clickListener;
    public final Activity activity;

    public ClickInvoker4(View.OnClickListener clickListener, Activity activity) {
        this.clickListener = clickListener;
        this.activity = activity;
    }

    private Object handleClick(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 6662: {
                View.OnClickListener listener = this.clickListener;
                Activity owner = this.activity;
                // A null listener makes the call a no-op. The new View exists only to give the
                // listener a non-null argument, with the activity as its context.
                if (listener != null) {
                    listener.onClick(new View(owner));
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke() {
        return handleClick(285652);
    }

    public Object dispatch(int operation, Object... arguments) {
        return handleClick(operation, arguments);
    }

}
