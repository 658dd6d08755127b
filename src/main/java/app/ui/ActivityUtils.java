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

    /**
     * Card number laid out by a pattern: each '#' takes the next character of the value, other characters are copied.
     */
    public static String format(String pattern, String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < value.length(); i++) {
            char c = pattern.charAt(i);
            out.append(c == '#' ? value.charAt(next++) : c);
        }
        return out.toString();
    }

    /**
     * Keypad layout of the multiple-number keypad, read from the keypad certificate data with its sequence.
     * The certificate format is not held in this code base, so the layout is not read here.
     */
    public static byte[] decrypt(Long certificateSeq, String certificateData) {
        throw new UnsupportedOperationException();
    }

    /**
     * Keys entered on the multiple-number keypad, sealed with the keypad certificate sequence for the server.
     * The certificate format is not held in this code base, so the keys are not sealed here.
     */
    public static String sign(long certificateSeq, String keys) {
        throw new UnsupportedOperationException();
    }
}
