/*
 * Wraps an Activity as a Kotlin no-argument function: invoke sends a fixed code to dispatch, and
 * case 6662 opens the push-off dialog from NotificationHelper2 for the held activity.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityInvoker3 implements Function0 {
    public final Activity activity;

    public ActivityInvoker3(Activity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(467602);
    }

    private Object dispatch(int switchValue, Object... methodArguments) {
        // The case is chosen by the remainder of the code modulo 0x586c8949 XOR
        // MersenneRandom.nextInt(); a remainder with no case falls through and returns null.
        switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return NotificationHelper2.showPushOffDialog(this.activity);
        }
        return null;
    }

    public Object callMethod(int methodCode, Object... methodArgs) {
        return dispatch(methodCode, methodArgs);
    }
}
