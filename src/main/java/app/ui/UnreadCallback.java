/*
 * Handles an event response by reading two counts from a nested JSON object. It stores them with
 * NotificationBadgeManager and then passes them to the listener.
 */
package app.ui;

import org.json.JSONObject;

public class UnreadCallback extends BaseEventHandler {
    public final StringPairListener callback;

    public UnreadCallback(StringPairListener callback) {
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        JSONObject result = response.getJsonObject().optJSONObject(
                TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x2b61)));
        // With no nested object, neither the badge store nor the callback is touched.
        if (result == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric entry, so such a count is passed on as the
        // string 0.
        String serverCount = String.valueOf(result.optInt(
                TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x5d0e))));
        String localCount = String.valueOf(result.optInt(
                TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x3a47))));
        NotificationBadgeManager.storeCounts(serverCount, localCount);
        callback.onStringPair(serverCount, localCount);
    }
}
