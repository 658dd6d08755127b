/*
 * Wraps an Activity as a Kotlin no-argument function. Both invoke and dispatch go through
 * handleEvent, which calls ActivityLauncher7.openNotices2 with the stored activity when its
 * selector matches, and returns null on every path.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackFunction implements Function0 {
    public final Activity activity;

    public ActivityCallbackFunction(Activity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int i, Object... args) {
        // The selector is i modulo a divisor made by XOR-ing a constant with
        // MersenneRandom.nextInt(). Only remainder 6662 reaches the launch; any other remainder
        // returns null at once.
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) != 6662) {
            return null;
        }
        ActivityLauncher7.openNotices2(this.activity);
        return null;
    }

    @Override
    public final Object invoke() {
        return handleEvent(734462, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
