package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Activity 상태 확인 (ActivityUtils 와 같은 일)
 */
public final class ActivityStateChecker {

    private ActivityStateChecker() {
    }

    public static boolean isAlive(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isActive(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isValidState(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isActivityValid(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isAvailable(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isFragmentAlive(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && ActivityUtils.isAlive(fragment.getActivity());
    }

    public static HashMap<String, String> buildHeaders(Context context) {
        return RequestParams3.buildHeaders(context, null);
    }
}
