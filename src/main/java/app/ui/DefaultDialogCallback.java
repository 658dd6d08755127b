/*
 * Implements ActivityInterceptor by routing intercept through the private invokeDialog dispatcher,
 * whose one non-default case unpacks an Activity, a String and a Bundle and returns the result of
 * TestMenuRouter.openMapViewTest as a Boolean.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class DefaultDialogCallback implements ActivityInterceptor {
    @Override
    public final boolean intercept(Activity activity, String str, Bundle bundle) {
        // The branch taken depends on the opcode's remainder against a mask mixed with
        // MersenneRandom.nextInt(), and a null from the default branch makes this unboxing throw
        // NullPointerException.
        return ((Boolean) invokeDialog(520345, activity, str, bundle)).booleanValue();
    }

    private Object invokeDialog(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 10885:
                Activity activity = (Activity) args[0];
                String str = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                return Boolean.valueOf(TestMenuRouter.openMapViewTest(activity, str, bundle));
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invokeDialog(i, args);
    }
}
