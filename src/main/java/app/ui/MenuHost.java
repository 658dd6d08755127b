/*
 * Opens the imported main activity from the given activity, carrying every extra of the given
 * intent over to the new intent.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class MenuHost {

    public enum MenuItentType {
        NEWS
    }

    public void openMenu(Activity activity, Intent intent) {
        Intent mainIntent = new Intent(activity, PaycoMainV5Activity.class);
        mainIntent.putExtras(intent);
        // With both flags, an instance already in the task is brought forward and the activities
        // above it are closed, instead of a second copy being started.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(mainIntent);
    }
}
