/*
 * Callback for EventDetailActivity: failure opens a link built by MonoKeyDecoder, and success
 * reports a login change with RESULT_CANCELED.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.event.EventDetailActivity;

public class EventDetailCallback2 implements EventCallback {
    public final EventDetailActivity activity;

    public EventDetailCallback2(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
        activity.openLink(MonoKeyDecoder.decode("", (short) (BiasSource.value() ^ 0x4aa6)));
    }

    @Override
    public void onSuccess() {
        activity.onLoginChanged(Activity.RESULT_CANCELED);
    }
}
