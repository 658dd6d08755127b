package app.ui;

import android.app.Activity;

/**
 * Thin {@link android.view.View.OnClickListener} that delegates click handling
 * to the {@link ViewClickActions} utility.
 */
public final class ActivityClickListener5 implements android.view.View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener5(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        ViewClickActions.handleClick(activity, view);
    }
}
