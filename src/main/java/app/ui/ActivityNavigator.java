/*
 * Static entry points that route screen opening, closing and their transition animations to shared
 * helpers. Most methods are aliases: one large group forwards to ActivityTransition.applyOpen and
 * another to applyFinish, with no added logic. A few also perform the action first, finish or
 * startActivity, then apply the matching transition, and skip everything on null input. The last
 * two hand status-bar colour and light style to ThemeManager2.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * 화면 열기·닫기와 그 전환 애니메이션
 */
public final class ActivityNavigator {

    /**
     * The private constructor keeps the class from being instantiated outside it, since it holds
     * only static methods.
     */
    private ActivityNavigator() {
    }

    /**
     * These open-transition aliases all call the same helper and differ only in name. None checks
     * for a null activity, so that case is left to applyOpen.
     */
    public static void applyTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyOpenTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyStartTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyEnterTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void afterStart(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void overrideOpenTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyOpenAnimation(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void transition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void startTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void overrideEnterTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void openTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void onActivityStarted(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyListEnterTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyDetailEnterTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyDefaultTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void applyChangedTransition(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    public static void animateStart(Activity activity) {
        ActivityTransition.applyOpen(activity);
    }

    /**
     * These finish-transition aliases apply the closing animation but do not finish the activity
     * themselves, so the caller must also call finish().
     */
    public static void applyCloseTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void applyFinishTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void onActivityFinished(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void finishTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void closeAndGoBack(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void applyExitTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void applyExitAnimation(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void afterFinish(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void overrideCloseTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void onFinish(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void closeTransition(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void beforeFinish(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    public static void applyCloseAnimation(Activity activity) {
        ActivityTransition.applyFinish(activity);
    }

    /**
     * Finishes the activity and then applies the closing transition, in that order. With a null
     * activity neither step runs. finishWithTransition, closeScreen and navigateBack repeat this
     * exact body.
     */
    public static void close(Activity activity) {
        if (activity != null) {
            activity.finish();
            ActivityTransition.applyFinish(activity);
        }
    }

    public static void finishWithTransition(Activity activity) {
        if (activity != null) {
            activity.finish();
            ActivityTransition.applyFinish(activity);
        }
    }

    public static void closeScreen(Activity activity) {
        if (activity != null) {
            activity.finish();
            ActivityTransition.applyFinish(activity);
        }
    }

    public static void navigateBack(Activity activity) {
        if (activity != null) {
            activity.finish();
            ActivityTransition.applyFinish(activity);
        }
    }

    /**
     * This is the only opening variant that uses ActivityTransitions.enterFromBottom rather than
     * ActivityTransition.applyOpen, so its entry animation differs from the other opening helpers.
     */
    public static void applyVerticalOpenTransition(Activity activity) {
        ActivityTransitions.enterFromBottom(activity);
    }

    /**
     * Starts the intent, then applies the opening transition to the calling activity. If either
     * argument is null, nothing happens and no error is raised. startActivity and navigate behave
     * the same way.
     */
    public static void start(Activity activity, Intent intent) {
        if (activity != null && intent != null) {
            activity.startActivity(intent);
            ActivityTransition.applyOpen(activity);
        }
    }

    public static void startActivity(Activity activity, Intent intent) {
        if (activity != null && intent != null) {
            activity.startActivity(intent);
            ActivityTransition.applyOpen(activity);
        }
    }

    public static void navigate(Activity activity, Intent intent) {
        if (activity != null && intent != null) {
            activity.startActivity(intent);
            ActivityTransition.applyOpen(activity);
        }
    }

    /**
     * Passes the call to ThemeManager2, with no null check or processing here.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        ThemeManager2.setStatusBarColor(activity, color);
    }

    /**
     * light is passed unchanged to ThemeManager2.setLightStatusBar.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        ThemeManager2.setLightStatusBar(activity, light);
    }
}
