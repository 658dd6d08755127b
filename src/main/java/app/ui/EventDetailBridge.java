/*
 * Routes the three StringEventCallback events of an event detail screen to
 * ActivityLauncher7.openWebView on the same activity, always passing true as the third argument.
 */
package app.ui;

import com.milevo.payapp.menu.event.EventDetailActivity;

public class EventDetailBridge implements StringEventCallback {

    public final EventDetailActivity activity;

    public EventDetailBridge(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String deeplink) {
        ActivityLauncher7.openWebView(activity, deeplink, true);
    }

    /**
     * Only the second argument is opened; link is ignored.
     */
    @Override
    public void onPairUpdated(String link, String data) {
        ActivityLauncher7.openWebView(activity, data, true);
    }

    /**
     * As above, the first argument is ignored and only arg2 is opened.
     */
    @Override
    public void onPairChanged(String arg, String arg2) {
        ActivityLauncher7.openWebView(activity, arg2, true);
    }
}
