/*
 * Takes a JSON string, reads one field from it, and when that field is non-empty calls
 * PaymentApi2.deleteEasyPaymentRecord with the field, the context and a PasscodeLauncher carrying
 * both strings. sendPayload enters through processPayload by id, and every path returns null.
 */
package app.ui;

import android.content.Context;

import org.json.JSONObject;

public class JsonPayloadSender {
    public static final String CONSTANT_TEXT;

    static {
        int mask = 0x7ece8aa7 ^ 0x8131739b;
        int seed = MersenneRandom.nextInt();
        // ~mask & seed | ~seed & mask is seed ^ mask, and it is decoded once at class load.
        CONSTANT_TEXT = ConstantDecoder.decode("", (short) (~mask & seed | ~seed & mask), (short) (MersenneRandom.nextInt() ^ (0x1087dd88 | 0xef781bfd) & (~277339528 | ~-277341187)));
    }

    private Object processPayload(int methodId, Object... args) {
        String model3 = null;
        String actualResult = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                Context context = (Context) args[0];
                actualResult = (String) args[1];
                model3 = (String) args[2];
                JSONObject jsonObject3 = null;
                // Null or empty input skips the parse and the API call.
                if (actualResult != null && actualResult.length() > 0) {
                    try {
                        jsonObject3 = new JSONObject(actualResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (jsonObject3 != null) {
                        int seedInt2 = SeedProviderT.getSeed();
                        String fieldValue = JsonParser2.getString(jsonObject3, CertificateUtil.decodeStringB("", (short) (~seedInt2 & -2736 | ~-2736 & seedInt2)));
                        // Only a non-empty field value triggers the request, which then carries
                        // that value as its key.
                        if (fieldValue.length() > 0) {
                            PaymentApi2.deleteEasyPaymentRecord(context, new RequestParams3(), fieldValue, new PasscodeLauncher(this, context, fieldValue, model3));
                            // The break leaves the switch only after the request is made; the
                            // other paths fall into default, and both return null.
                            break;
                        }
                    }
                }
            default:
                return null;
        }
        return null;
    }

    public void sendPayload(Context context, String clipboardServiceText3, String key) {
        processPayload(60651, context, clipboardServiceText3, key);
    }

    public Object dispatch(int methodId, Object... args) {
        return processPayload(methodId, args);
    }
}
