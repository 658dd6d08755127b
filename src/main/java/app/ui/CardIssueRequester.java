/*
 * Builds and sends an issue request. requestIssue packs a card code and an optional coupon index
 * into a JSON body and posts it to the keypad ISSUE endpoint, reporting to the supplied listener.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CardIssueRequester {

    public static void requestIssue(Context context, String cardCode, String couponIdx, BaseEventHandler listener) {
        handle(1031052, context, cardCode, couponIdx, listener);
    }

    public static Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 2: {
                Context context = (Context) args[0];
                String cardCode = (String) args[1];
                String couponIdx = (String) args[2];
                BaseEventHandler listener = (BaseEventHandler) args[3];

                Map<String, String> bodyParams = new HashMap<>();
                int seed = MersenneRandom.nextInt();
                // The card code is always added; its key is computed by ByteUtils4 from a seeded
                // value.
                bodyParams.put(ByteUtils4.decodeTextAlt("", (short) ((seed | 0xffffb7ca) & (~seed | ~-18486))), cardCode);

                // A null coupon index leaves the field out of the body entirely instead of sending
                // it empty.
                if (couponIdx != null) {
                    int keySeed = SeedProvider.getSeedInt();
                    bodyParams.put(PayloadCodec.decodeStringWithKey("", (short) (~17442 & keySeed | ~keySeed & 0x4422)), couponIdx);
                }

                JSONObject bodyJson;
                bodyJson = new JSONObject(bodyParams);

                new RequestParams3().sendRequest(context, ApiEndpoints.NUMBER_KEYPAD.ISSUE.getUrl(), bodyJson, "", true, listener);
                return null;
            }
        }
        return null;
    }
}
