/*
 * Chooses what a click on the event detail screen does based on whether the event data has been
 * loaded.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.event.EventDetailActivity;

public class EventDetailClickListener implements View.OnClickListener {

    public final EventDetailActivity activity;

    public EventDetailClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventDetailActivity activity = this.activity;
        // With no event yet, the click requests the detail with a callback bound to this activity;
        // once loaded, it calls onLoginChanged(0) instead.
        if (activity.eventItem == null) {
            activity.loadEventDetail(new EventDetailCallback2(activity));
        } else {
            activity.onLoginChanged(0);
        }
    }
}
