/*
 * Closes the app: launch() replaces the whole task with this activity, which then removes its own
 * task at once in onCreate.
 */
package com.milevo.payapp.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ExitActivity extends Activity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ExitActivity.class);
        // Turning off the animation and excluding the activity from recents keep the exit out of
        // the user's view.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
    }
}
