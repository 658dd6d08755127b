package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * Meal ticket requests made by the meal ticket repositories.
 */
public final class Requests {

    private Requests() {
    }

    /** Asks whether the meal ticket home can be used by this member (no parameters). */
    public static void getAvailable(Context context, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoint.Path.AVAILABLE_MEAL_TICKET_HOME.getUrl();
        Map<String, String> params = new HashMap<>();
        requestParams3.sendRequest(context, RequestMethod.GET, url, params, "", handler);
    }
}
