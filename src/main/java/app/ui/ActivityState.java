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

    /** Leaves a finished charge step: the step is done, so the screen closes with an OK result. */
    public static void resign(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** Text for a keypad screen's label, as a spannable the screen can style. */
    public static SpannableString createSpannable(Activity activity, String text) {
        return new SpannableString(text);
    }
}
