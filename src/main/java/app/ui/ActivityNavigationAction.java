/*
 * Kotlin Function0 wrapper around one Activity. invoke sends a fixed id through handle, whose
 * matching branch asks ActivityLauncher7 to launch from that activity. Every branch returns null,
 * so invoke always yields null.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityNavigationAction implements Function0 {
    public final Activity activity;

    public ActivityNavigationAction(Activity activity) {
        this.activity = activity;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                ActivityLauncher7.launch(activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(601032);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
