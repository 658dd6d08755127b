package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class DialogSettingsListener implements Function0 {
    public final Activity activity;

    public DialogSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return NotificationHelper2.requestNotificationPermission(this.activity);
    }
}
