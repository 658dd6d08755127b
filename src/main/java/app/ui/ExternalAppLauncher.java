/*
 * Declares starting another app from an Activity by a pkg string, with or without params, plus
 * dispatch.
 */
package app.ui;

import android.app.Activity;

public interface ExternalAppLauncher extends ActivityResultHandler4 {
    void launchApp(Activity activity, String pkg);

    void launchAppWithParams(Activity activity, String pkg, String params);

    @Override
    Object dispatch(int op, Object... args);
}
