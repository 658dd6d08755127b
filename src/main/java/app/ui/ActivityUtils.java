package app.ui;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Activity 상태 확인
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActive(Activity activity) {
        return isAlive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return isAlive(activity);
    }

    public static boolean isActivityValid(Activity activity) {
        return isAlive(activity);
    }

    public static boolean isValid(Activity activity) {
        return isAlive(activity);
    }

    public static boolean isLive(Activity activity) {
        return isAlive(activity);
    }

    public static boolean isStateValid(Activity activity) {
        return isAlive(activity);
    }

    public static boolean requireActive(Activity activity) {
        return isAlive(activity);
    }

    public static boolean activityNullOrFinishing(Activity activity) {
        return !isAlive(activity);
    }

    /**
     * Key labels of the server-shuffled passcode keypad, read from the keypad certificate (its sequence and data).
     * The certificate format is not held in this code base, so the labels are not computed here.
     */
    public static ArrayList<String> buildKeypadList(String certificateSeq, String certificateData) {
        throw new UnsupportedOperationException();
    }
}
