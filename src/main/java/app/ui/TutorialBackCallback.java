/*
 * Back-press handler for TutorialActivity that sends the user to the activity's authentication
 * start instead of the default back behavior.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.tutorial.TutorialActivity;

public class TutorialBackCallback extends OnBackPressedCallback {
    public final TutorialActivity activity;

    public TutorialBackCallback(TutorialActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    /**
     * The enabled state comes from the constructor; while enabled, every back press calls
     * startAuth.
     */
    @Override
    public void handleOnBackPressed() {
        TutorialActivity.startAuth(activity);
    }
}
