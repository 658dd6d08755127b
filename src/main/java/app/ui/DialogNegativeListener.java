package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 that, when invoked, calls NotificationHelper2.showPermissionRationale with
 * the held activity and returns its result.
 */
public final class DialogNegativeListener implements Function0 {
    public final Activity activity;

    public DialogNegativeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return NotificationHelper2.showPermissionRationale(this.activity);
    }
}
