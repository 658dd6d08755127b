/*
 * Static helpers that set an Activity's status bar color and icon appearance and copy both onto
 * another Window, such as a dialog's. The other entry points delegate to setLightStatusBar,
 * setStatusBarColor or applyActivityWindowStyle; each of those returns quietly when the activity
 * or its window is null, so callers need no checks.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 상태 표시줄 색과 밝기 테마
 */
public final class ThemeManager2 {

    public enum THEME {
        LIGHT,
        DARK
    }

    private ThemeManager2() {
    }

    /**
     * LIGHT turns on light status bar appearance, which requests dark icons; DARK turns it off.
     * Any value other than DARK, including null, counts as light.
     */
    public static void applyTheme(Activity activity, THEME theme) {
        setLightStatusBar(activity, theme != THEME.DARK);
    }

    public static void applyTheme(Activity activity) {
        applyTheme(activity, THEME.LIGHT);
    }

    public static void initTheme(Activity activity) {
        applyTheme(activity, THEME.LIGHT);
    }

    public static void setTheme(Activity activity, THEME theme) {
        applyTheme(activity, theme);
    }

    public static void apply(Activity activity, THEME theme) {
        applyTheme(activity, theme);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        // The controller is fetched from the window and its decor view on each call, so it always
        // matches the window being changed.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(light);
    }

    public static void setStatusBarLight(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(color);
    }

    public static void applyColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void applyCloseStyle(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void applyActivityWindowStyle(Activity activity, Window window) {
        if (activity == null || activity.getWindow() == null || window == null) {
            return;
        }
        Window source = activity.getWindow();
        window.setStatusBarColor(source.getStatusBarColor());
        // The light flag is read from the source window's controller, so the target window gets
        // the same icon appearance as well as the same color; the source window is left unchanged.
        boolean light = WindowCompat.getInsetsController(source, source.getDecorView()).isAppearanceLightStatusBars();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    public static void applyToWindow(Activity activity, Window window) {
        applyActivityWindowStyle(activity, window);
    }

    public static void applyContextWindowStyle(Context context, Window window) {
        // Unwraps wrapper contexts until an Activity appears or the chain ends; a context with no
        // Activity in its chain leaves the window untouched.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            applyActivityWindowStyle((Activity) context, window);
        }
    }

    public static void applyDialogWindowStyle(Context context, Window window) {
        applyContextWindowStyle(context, window);
    }
}
