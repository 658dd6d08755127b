/*
 * Reads and writes push notification settings through PushNoticeApi. loadSettings forwards
 * straight to getPushConfig, and saveSettings packs four flag strings into a request map and posts
 * it to the SET_PUSH_CONFIG URL.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NotificationSettingApi {

    public static void loadSettings(Context context, RequestParams3 client, BaseEventHandler callback) {
        PushNoticeApi.getPushConfig(context, client, callback);
    }

    public static void saveSettings(Context context, RequestParams3 client, String eventYn, String couponYn, String paymentYn, String serviceYn, BaseEventHandler callback) {
        // Values go into the map exactly as passed, with no checks, so a null flag is sent as a
        // null value.
        Map<String, String> params = new HashMap<>();
        params.put("merchantTidingsYN", eventYn);
        params.put("couponDetailedListYN", couponYn);
        params.put("paymentEmailPushYN", paymentYn);
        params.put("serviceYN", serviceYn);
        PushNoticeApi.postRequest(context, ApiUrls.PAYCO_NOTI_URL.SET_PUSH_CONFIG.getURL(), params, client, callback);
    }
}
