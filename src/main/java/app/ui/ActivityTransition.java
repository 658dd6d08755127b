/*
 * Static helpers that set or turn off the window animation when activities open and close; each
 * does nothing for a null activity. Opening slides in through ActivityTransitions.enterFromRight,
 * and finishing slides out through ActivityTransitions.exitSlideOut. The others call
 * overridePendingTransition directly.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.R;

/**
 * 화면 전환 애니메이션
 */
public final class ActivityTransition {

    public enum AnimationType {
        DEFAULT,
        NONE,
        FADE,
        FINISH,
        SLIDE,
        SLIDE_UP,
        SLIDE_IN,
        SLIDE_DOWN,
        QR,
        CLOSE,
        VERTICAL,
        LR,
        BOTTOM_SHEET,
        STANDARD,
        POPUP,
        COMPLETE
    }

    private ActivityTransition() {
    }

    public static void applyOpen(Activity activity) {
        if (activity != null) {
            ActivityTransitions.enterFromRight(activity);
        }
    }

    public static void apply(Activity activity) {
        applyOpen(activity);
    }

    public static void applyFinish(Activity activity) {
        if (activity != null) {
            ActivityTransitions.exitSlideOut(activity);
        }
    }

    public static void applyFinishTransition(Activity activity, int animationType) {
        // Only type 0 uses the slide-out finish; any other value passes 0 and 0, which turns the
        // animation off.
        if (animationType == 0) {
            applyFinish(activity);
        } else if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    public static void applySlideDownFinish(Activity activity) {
        if (activity != null) {
            // The first resource animates the incoming activity and the second the outgoing one.
            activity.overridePendingTransition(R.anim.scale_up_activity, R.anim.slide_out_to_bottom_short);
        }
    }

    public static void applyFade(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void applyNone(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
