/*
 * Activity interceptor that sends intercept and the generic dispatch entry into one private
 * dispatcher; the branch it can reach opens the card list through ActivityLauncher7 and reports
 * true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityStartHandler implements ActivityInterceptor {
    /**
     * Picks a branch by the remainder of the code over 0x586c8949 XOR MersenneRandom.nextInt();
     * any remainder without a case returns null.
     */
    private Object dispatchStart(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                ActivityLauncher7.openCardList((Activity) objArr[0]);
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return ((Boolean) dispatchStart(665905, activity, str, bundle)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchStart(i, objArr);
    }
}
