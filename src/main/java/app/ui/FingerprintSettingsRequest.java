/*
 * Sends a POST to the fingerprint settings endpoint whose body has two fields, the user key and
 * the merchant number. Each field name is built at run time from an encoded string: every code
 * point is mapped to an index by CharCodec, shifted back by a key mixed with its position, and
 * mapped back. The finished map goes out through RequestParams3.sendRequest with an empty extra
 * string, and the reply goes to the given event handler.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class FingerprintSettingsRequest {
    public static void requestFingerprintSettings(Context context, RequestParams3 params, String userKey, String merchantNo, BaseEventHandler eventHandler) {
        Map<String, String> bodyParams = new HashMap<>();
        int userKeySeed = CipherSeed.value();
        // The mask equals 21704, so (seed | m) & (~seed | ~m) is seed XOR m; the step on the next
        // lines is built the same way.
        short userKeyKey = (short) ((userKeySeed | 0x54c8) & (~userKeySeed | ~21704));
        int userKeyStepSeed = CipherSeed.value();
        short userKeyStep = (short) (~26736 & userKeyStepSeed | ~userKeyStepSeed & 0x6870);
        // The array is sized for the encoded text, and only the first userKeyIndex entries become
        // the name.
        int[] userKeyChars = new int["".length()];
        CodePointReader userKeyReader = new CodePointReader("");
        int userKeyIndex = 0;
        while (userKeyReader.hasNext()) {
            int codePoint = userKeyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            int product = userKeyIndex * userKeyStep;
            // ~k & p | ~p & k is k XOR p, so with key 5, step 3 and position 2 the product is 6
            // and each index drops by 5 XOR 6 = 3.
            userKeyChars[userKeyIndex] = codec.fromIndex(value - (~userKeyKey & product | ~product & userKeyKey));
            userKeyIndex++;
        }
        bodyParams.put(new String(userKeyChars, 0, userKeyIndex), userKey);
        int merchantNoSeed = ShiftSeed.value();
        short merchantNoKey = (short) ((merchantNoSeed | 0x7397) & (~merchantNoSeed | ~29591));
        short merchantNoStep = (short) (ShiftSeed.value() ^ 0x2979);
        int[] merchantNoChars = new int["".length()];
        CodePointReader merchantNoReader = new CodePointReader("");
        int merchantNoIndex = 0;
        while (merchantNoReader.hasNext()) {
            int codePoint = merchantNoReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (k & i) + (k | i) equals k + i, so each index drops by key + position + step; key
            // 10, position 2 and step 1 take off 13.
            merchantNoChars[merchantNoIndex] = codec.fromIndex(codec.toIndex(codePoint) - ((merchantNoKey & merchantNoIndex) + (merchantNoKey | merchantNoIndex)) - merchantNoStep);
            merchantNoIndex++;
        }
        bodyParams.put(new String(merchantNoChars, 0, merchantNoIndex), merchantNo);

        // Both fields must be in bodyParams before this call, since the map is handed over as the
        // request body.
        params.sendRequest(
                context,
                RequestMethod.POST,
                ApiEndpoints.PAYCO_FIDO_URL.SET_SETTINGS_INFO_FINGERPRINT.getURL(),
                bodyParams,
                "",
                eventHandler
        );
    }
}
