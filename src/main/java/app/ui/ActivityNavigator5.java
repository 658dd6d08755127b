/*
 * Routes string events to the certification web screen, launched from the activity given at
 * construction.
 */
package app.ui;

import android.app.Activity;

public class ActivityNavigator5 implements StringEventCallback {
    public final Activity activity;

    public ActivityNavigator5(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String value) {
        CellPhoneCertiFlow.startCertificationWebActivity(activity, value);
    }

    @Override
    public void onPairUpdated(String v1, String v2) {
        // Only the second value of the pair is passed on; the first is ignored.
        CellPhoneCertiFlow.startCertificationWebActivity(activity, v2);
    }

    @Override
    public void onPairChanged(String a, String b) {
        // Same as onPairUpdated: the first argument is dropped and b becomes the certification
        // value.
        CellPhoneCertiFlow.startCertificationWebActivity(activity, b);
    }
}
