/*
 * Wraps an Activity as a Kotlin no-argument function; invoke passes a fixed code to closeActivity,
 * whose only branch opens the membership page through ActivityLauncher7.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityCloseAction2 implements Function0 {

    public final Activity activity;

    public ActivityCloseAction2(Activity activity) {
        this.activity = activity;
    }

    private Object closeActivity(int op, Object... args) {
        // The branch comes from op modulo a divisor mixed with MersenneRandom.nextInt(); any other
        // remainder returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 6662: {
            ActivityLauncher7.openMembershipPage(activity);
            return null;
        }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return closeActivity(115832);
    }

    public Object dispatch(int op, Object... args) {
        return closeActivity(op, args);
    }

}
