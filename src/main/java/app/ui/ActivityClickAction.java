/*
 * Wraps a click listener as a no-argument function: invoking it calls the listener with a new View
 * built from the held activity and returns null. If the listener is null, it does nothing.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * 액티비티 클릭 액션 구현
 */
public final class ActivityClickAction implements Function0 {
    public final View.OnClickListener listener;
    public final Activity activity;

    public ActivityClickAction(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.listener != null) {
            // A fresh View is created on each call and is not attached to any layout, so the
            // listener gets no id, parent or position from it.
            this.listener.onClick(new View(this.activity));
        }
        return null;  // Unit 반환과 동일한 역할
    }
}
