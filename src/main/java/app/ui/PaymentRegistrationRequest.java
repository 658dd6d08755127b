/*
 * Builds and posts the form parameters for a promotion-code registration and for an employee
 * registration. Both public methods pack their arguments into an array and call route, whose
 * branch is chosen by the code's remainder by a divisor mixed with MersenneRandom.nextInt(). Each
 * branch fills a new HashMap whose keys, and some values, are decoded at call time. It then posts
 * the map with POST to a PROMOTION_CODE_URL endpoint, using the given listener. No exception is
 * caught here.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class PaymentRegistrationRequest {
    public static void requestRegister(Context context, RequestParams3 params, String email, String password, BaseEventHandler listener) {
        route(909753, context, params, email, password, listener);
    }

    public static void requestEmployeeRegister(Context context, RequestParams3 params, String email, String password, boolean isEmpty, BaseEventHandler listener) {
        // The flag is boxed because route reads arguments by position: context, params, email,
        // password, flag, listener.
        route(764192, context, params, email, password, Boolean.valueOf(isEmpty), listener);
    }

    public static Object route(int code, Object... args) {
        Map<String, String> params;
        // The map variable is shared by the switch, but each branch assigns a fresh map, so no
        // entries carry over between calls.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                String email = (String) args[2];
                String password = (String) args[3];
                BaseEventHandler listener = (BaseEventHandler) args[4];
                params = new HashMap<>();
                // Both MaskSource values are drawn in argument order, so the decoder's two
                // parameters depend on call order.
                params.put(FieldDecoder.decode("", (short) (MaskSource.next() ^ 0xffffbc2e), (short) (MaskSource.next() ^ 0xffffe69e)), email);

                // decode the second parameter key
                int mask = MersenneRandom.nextInt();
                short keyShift = (short) (mask ^ ~0x744f);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Table keys cycle by index modulo the table length; with four keys, index 5
                    // uses keys[1]. Each value is reduced by that key XOR (keyShift plus index).
                    short tableKey = KeyTable.keys[keyLength % KeyTable.keys.length];
                    int mix = keyShift + keyLength;
                    keyCodes[keyLength] = codec.fromValue(value - (tableKey ^ mix));
                    keyLength++;
                }
                // A HashMap keeps one value per key, so if this key decoded to the same text as
                // the first, the password would replace the email entry.
                params.put(new String(keyCodes, 0, keyLength), password);

                requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PROMOTION_CODE_URL.REGISTER.getURL(), params, "", listener);
                return null;
            }

            case 2: {
                params = new HashMap<>();
                Context context2 = (Context) args[0];
                RequestParams3 requestParams2 = (RequestParams3) args[1];
                String email2 = (String) args[2];
                String password2 = (String) args[3];
                // args[4] is unboxed here, so a null flag throws NullPointerException.
                boolean isEmpty = ((Boolean) args[4]).booleanValue();
                BaseEventHandler listener2 = (BaseEventHandler) args[5];

                String fixedKey = StringUnmasker.reveal("", (short) (KeySource.next() ^ 0x2ca1));
                int shift = ShiftSource.next();
                // A fixed key and value pair is put before any caller data.
                params.put(fixedKey, ValueDecoder.decode("", (short) (shift ^ ~5)));

                // decode the key of the first value
                int offset = OffsetSource.next();
                short emailShift = (short) (offset ^ 0xdd9);
                int offset2 = OffsetSource.next();
                short emailBias = (short) (offset2 ^ 0x7baf);
                int[] emailKeyCodes = new int["".length()];
                CodePointIterator emailKeyIterator = new CodePointIterator("");
                int emailKeyLength = 0;
                while (emailKeyIterator.hasNext()) {
                    int codePoint = emailKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift plus the index is subtracted, then the bias is added back.
                    int value = codec.toValue(codePoint) - (emailShift + emailKeyLength);
                    emailKeyCodes[emailKeyLength] = codec.fromValue(value + emailBias);
                    emailKeyLength++;
                }
                params.put(new String(emailKeyCodes, 0, emailKeyLength), email2);

                // A null password leaves its key out of the form entirely, instead of sending an
                // empty value.
                if (password2 != null) {
                    int salt = SaltSource.next();
                    params.put(PairDecoder.decode("", (short) (salt ^ 0x3467), (short) (SaltSource.next() ^ 0x2468)), password2);
                }

                // decode the value chosen by the flag
                String typeValue;
                // The flag chooses which of two decoded strings becomes the type value; both
                // decodes cycle through KeyTable.keys.
                if (isEmpty) {
                    int step = StepSource.next();
                    short base = (short) (step ^ 0xffff9654);
                    int step2 = StepSource.next();
                    short stride = (short) (step2 ^ 0xffffdbbd);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.keys[valueLength % KeyTable.keys.length];
                        int mix = valueLength * stride + base;
                        // Subtracts ((index times stride plus base) XOR table key) from each
                        // value.
                        valueCodes[valueLength] = codec.fromValue(value - (mix ^ tableKey));
                        valueLength++;
                    }
                    typeValue = new String(valueCodes, 0, valueLength);
                } else {
                    // BiasSource is read twice in order: the first value sets base and the second
                    // sets stride.
                    short base = (short) (BiasSource.next() ^ 0x64e3);
                    int bias = BiasSource.next();
                    short stride = (short) (bias ^ 0x1295);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.keys[valueLength % KeyTable.keys.length];
                        int mix = base + base + valueLength * stride;
                        // Adds (table key XOR (twice base plus index times stride)) to each value.
                        valueCodes[valueLength] = codec.fromValue((tableKey ^ mix) + value);
                        valueLength++;
                    }
                    typeValue = new String(valueCodes, 0, valueLength);
                }
                int mask = MersenneRandom.nextInt();
                params.put(KeyDecoder.decode("", (short) (mask ^ ~0x2234)), typeValue);

                // Posts to the REGISTER_EMPLOYEE endpoint with the same listener-driven completion
                // as the other branch.
                requestParams2.sendRequest(context2, RequestMethod.POST, ApiEndpoints.PROMOTION_CODE_URL.REGISTER_EMPLOYEE.getURL(), params, "", listener2);
                return null;
            }

        }
        return null;
    }
}
