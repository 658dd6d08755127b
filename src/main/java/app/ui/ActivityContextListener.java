/*
 * Calls the held activity's inject() when the activity reports that a context is available, so
 * injection waits for that callback and does not run at construction.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixdatro.presentation.common.Hilt_BaseComponentActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_BaseComponentActivity activity;

    public ActivityContextListener(Hilt_BaseComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
