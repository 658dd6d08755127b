/*
 * Intercepts an activity request by opening the card list itself, ignoring the target and bundle,
 * and returning true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityResultHandler23 implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String target, Bundle refresh) {
        ActivityLauncher7.openCardList(activity);
        return true;
    }

}
