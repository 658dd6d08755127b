/*
 * Callback from loading an event page by URL that updates an EventDetailByUrlActivity. onSuccess
 * and onFail each pass a fixed call code to handle. One case shows the event when an eventItem
 * exists and otherwise falls back to setting the app bar title. The other case only sets the
 * title.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.event.EventDetailByUrlActivity;

public class EventDetailCallback implements LoadResultCallback {
    public final EventDetailByUrlActivity activity;

    public EventDetailCallback(EventDetailByUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        handle(178309);
    }

    // Selects the operation from the call code
    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DataUtils.nextInt())) {
            // Sets the title only when eventTitle is neither null nor empty, and passes null as
            // the second argument to updateTitle.
            case 8054:
                if (!TextUtils.isEmpty(this.activity.eventTitle)) {
                    this.activity.appBar.updateTitle(this.activity.eventTitle, null);
                }
                break;
            // When eventItem is present, showEvent takes over the screen and the title branch is
            // skipped. Without it, the same title-only path as case 8054 runs.
            case 8489:
                if (this.activity.eventItem != null) {
                    this.activity.showEvent();
                    break;
                }
                if (!TextUtils.isEmpty(this.activity.eventTitle)) {
                    this.activity.appBar.updateTitle(this.activity.eventTitle, null);
                }
                break;
            default:
                return null;
        }

        return null;
    }

    @Override
    public void onFail() {
        this.handle(638814);
    }


    @Override
    public Object dispatch(int i, Object... args) {
        return this.handle(i, args);
    }

}
