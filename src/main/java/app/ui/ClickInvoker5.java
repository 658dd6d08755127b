/*
 * Kotlin Function0 adapter that, when invoked, calls the wrapped click listener with a new View
 * built from the activity and returns null.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker5 implements Function0 {
    public final Activity activity;
    public final View.OnClickListener listener;

    public ClickInvoker5(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // The listener receives a new, unattached View, not any view on screen.
        this.listener.onClick(new View(this.activity));
        return null;
    }
}
