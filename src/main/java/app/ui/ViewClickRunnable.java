/*
 * A Kotlin no-argument function that calls the wrapped click listener with a new View built from
 * the activity. That View is in no layout, and the function returns null rather than Unit.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewClickRunnable implements Function0 {
    public final View.OnClickListener listener;
    public final Activity activity;

    public ViewClickRunnable(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        listener.onClick(new View(activity));
        return null;
    }
}
