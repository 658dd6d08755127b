/*
 * Kotlin Function0 that opens the membership tab from the held Activity when invoked. The flag
 * 67108864 equals 0x04000000, the value of Intent.FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ClearTopLaunchAction implements Function0 {
    public final Activity accessor;

    public ClearTopLaunchAction(Activity activity) {
        this.accessor = activity;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ActivityLauncher7.openMembershipTab(this.accessor, 67108864);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns the branch's result, which is null on every path.
        return dispatchInternal(285652, new Object[0]);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }
}
