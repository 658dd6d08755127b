package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

/**
 * Answer of saving a parcel destination for the sender/receiver screens: the saved destination
 * goes back to the screen that opened them, under the screen's extra key; a failure is told in a
 * toast and the screen stays.
 */
public abstract class DestinationSaveHandler extends BaseEventHandler {
    public final Activity activity;
    public final DestinationResult destination;

    protected DestinationSaveHandler(Activity activity, DestinationResult destination) {
        this.activity = activity;
        this.destination = destination;
    }

    /** The extra key under which the screen hands back the destination. */
    protected abstract String resultKey();

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        CustomToast.show(activity, response.message, false);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        DestinationSaveResponse saved;
        try {
            saved = new Gson().fromJson(response.body, DestinationSaveResponse.class);
        } catch (RuntimeException e) {
            saved = null;
        }
        if (saved == null || !saved.isSuccess()) {
            CustomToast.show(activity, saved != null ? saved.getMessage() : response.message, false);
            return;
        }
        DestinationResult result = saved.result != null ? saved.result : destination;
        Intent intent = new Intent();
        intent.putExtra(resultKey(), result);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
