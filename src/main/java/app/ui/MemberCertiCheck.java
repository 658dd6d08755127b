/*
 * Deprecated helper that asks the server to check a member's certification. checkMemberCerti shows
 * a loading dialog on the activity, then builds a GiftResponseHandler that holds this instance,
 * the listener, the activity and the certificate type. It then POSTs the access token as the only
 * form parameter to POINT_REFUND_URL.CHECK_MEMBER_CERTI through a new RequestParams3, and that
 * handler receives the response.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class MemberCertiCheck {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 1:
                Activity activity = (Activity) objArr[0];
                String accessToken = (String) objArr[1];
                int certificateType = ((Integer) objArr[2]).intValue();
                MemberCertiListener listener = (MemberCertiListener) objArr[3];
                // The loading dialog is shown before the request is sent, so it is already visible
                // while the call runs.
                ProgressDialogs.showLoading(activity, true);
                // The certificate type goes only to the handler; it is not part of the request
                // parameters.
                GiftResponseHandler handler = new GiftResponseHandler(this, listener, activity, certificateType);
                Map<String, String> params = new HashMap<>();
                int headerKey = KeySeed.value();
                short shift = (short) (~31068 & headerKey | ~headerKey & 0x795c);
                int headerKey2 = KeySeed.value();
                // Both shift and offset come from KeySeed through the XOR identity ~c & k | ~k &
                // c, each with its own constant.
                short offset = (short) (~1956 & headerKey2 | ~headerKey2 & 0x7a4);
                // decodes the request parameter name
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point loses the shift plus its position and then gains the offset.
                    codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + index) + offset);
                    index++;
                }
                params.put(new String(codes, 0, index), accessToken);
                // A new RequestParams3 is created for each call, so concurrent checks do not share
                // request objects.
                new RequestParams3().sendRequest(activity, RequestMethod.POST, ApiEndpoints.POINT_REFUND_URL.CHECK_MEMBER_CERTI.getURL(), params, "", handler);
                return null;
            default:
                return null;
        }
    }

    public static final String decoded;
    static {
        int mask = (0x35be9f65 | 0x35be9198) & (~901685093 | ~901681560);
        int constantKey = KeySeed.value();
        // The mask is computed from two constants and combined with KeySeed through the XOR
        // identity before seeding the decoder.
        decoded = ByteUtils2.decodeWithShift("", (short) ((constantKey | mask) & (~constantKey | ~mask)));
    }

    @Deprecated
    public void checkMemberCerti(Activity activity, String accessToken, int certificateType, MemberCertiListener listener) {
        handle(48521, activity, accessToken, Integer.valueOf(certificateType), listener);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
