/*
 * Click handler that forwards any click to the stored activity's onBackPressed, so the button
 * behaves like the system back key.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        this.activity.onBackPressed();
    }
}
