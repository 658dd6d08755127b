package app.ui;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.Toast;

import com.milevo.payapp.R;

/**
 * Screen-level handling shared by the transport-card screens.
 */
public final class ActivityState {
    private ActivityState() {
    }

    /** A permission the screen needs was refused: tell the user and close the screen. */
    public static void handleDenied(Activity activity) {
        Toast.makeText(activity, R.string.permission_denied_inform, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /** Text for a keypad screen's label, as a spannable the screen can style. */
    public static SpannableString createSpannable(Activity activity, String text) {
        return new SpannableString(text);
    }
}
