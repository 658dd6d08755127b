// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Applies the SDK's light or dark activity theme.
package io.tmx.paymentsdk.ui;

import android.app.Activity;

public class ActivityHelper {

    public static void setActivityTheme(Activity activity, boolean useDarkTheme) {
        activity.setTheme(useDarkTheme ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light);
    }
}
