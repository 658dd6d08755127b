/*
 * Click listener that starts the authentication flow from the tutorial activity through
 * TutorialActivity.startAuth.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.tutorial.TutorialActivity;

public class TutorialClickListener implements View.OnClickListener {
    /**
     * 액티비티
     */
    public final TutorialActivity activity;

    /**
     * @param activity 액티비티
     */
    public TutorialClickListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TutorialActivity.startAuth(activity);
    }
}
