package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityInvoker implements Function0 {
    public final Activity activity;

    public ActivityInvoker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return LinkHandler.closeActivity(this.activity);
    }
}
