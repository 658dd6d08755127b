package app.ui;

import android.app.Activity;

import com.google.gson.Gson;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.api.ApiUrlMethodType;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient4;

/**
 * Saves a parcel sender/receiver destination (new or edited) to the server, with the loading
 * indicator shown until the answer comes.
 */
public final class DestinationSaver {
    private DestinationSaver() {
    }

    public static void save(Activity activity, DestinationResult destination, BaseEventHandler callback) {
        JSONObject body;
        try {
            body = new JSONObject(new Gson().toJson(destination));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ProgressDialogs.showLoading(activity, false);
        ApiClient4.requestJson(ApiUrlV2.PARCEL_DESTINATION_SAVE, activity, ApiUrlMethodType.POST, body, callback);
    }
}
