/*
 * Requests the push notification configuration from the server for a given context.
 * requestPushConfig resolves the endpoint URL and passes it, with this loader, to the response
 * handler that receives the reply.
 */
package app.ui;

import android.content.Context;

public class PushConfigLoader {
    /**
     * Set once when the class loads, from two keys derived from the cached seed.
     */
    public static final String DECODED_VALUE;
    public LoadCallback2<NotificationSettingsResponse> configHolder;
    public final Context context;
    public NotificationSettingsResponse config;

    static {
        int xorKey = 0x3a1842b0 ^ 0x3a18565b;
        short firstKey = (short) (SeedGenerator.getCachedInt() ^ (~1469918994 & 0x579d2116 | ~1469915414 & 0x579d2f12));
        int seed = SeedGenerator.getCachedInt();
        DECODED_VALUE = StringDecoderN.decodeWithKey("", firstKey, (short) ((seed | xorKey) & (~seed | ~xorKey)));
    }

    public PushConfigLoader(Context context) {
        this.context = context;
    }

    private Object dispatchLoad(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The URL is resolved before the request, so the handler receives both the
                // endpoint and the loader that owns it.
                String apiPath = ApiEndpoints.PAYCO_NOTI_URL.GET_PUSH_CONFIG.getURL();
                PushNoticeApi.getPushConfig(context, new RequestParams3(), new AuthResponseHandler(this, apiPath));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchLoad(op, args);
    }

    public void requestPushConfig() {
        dispatchLoad(388161, new Object[0]);
    }
}
