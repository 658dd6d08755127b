/*
 * Handles the start and end events of a phone number request for a BaseArsFragment. Both overrides
 * forward to one selector switch, whose branch is the selector's remainder by a divisor mixed from
 * MersenneRandom.nextInt(). The main branch builds a log tag and message prefixes at run time.
 * Then, while the fragment is attached with a view and an activity, it parses the body with Gson,
 * decrypts the phone number with a key built at run time, and shows it formatted in txt_phone_num.
 * Failures are reported through ErrorLogger with the ARS type and the raw body appended.
 */
package app.ui;

import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class PhoneNumberFragmentCallback extends BaseEventHandler {
    public final BaseArsFragment owner;

    public PhoneNumberFragmentCallback(BaseArsFragment owner) {
        this.owner = owner;
    }

    private Object dispatchPhoneNumberEvent(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    if (!owner.isDetached() && owner.getView() != null) {
                        owner.getActivity();
                    }
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];

                    // runtime-decoded log tag
                    int seed = PcgRandom.seedInt();
                    // base and step come from two separate PcgRandom draws and are truncated to 16
                    // bits.
                    short base = (short) (~-7523 & seed | ~seed & ~0x1d62);
                    short step = (short) (PcgRandom.seedInt() ^ 0xfffffe83);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(current);
                        int value = strategy.measure(current);
                        // The key cycles through XorKeyTable by position, wrapping with the modulo
                        // when the index passes the table length.
                        short key = XorKeyTable.keys[index % XorKeyTable.keys.length];
                        int doubled = base + base;
                        int offset = index * step;
                        // (a & b) + (a | b) equals a + b, so shift is 2*base + index*step. For
                        // example, a = 6 and b = 3 give 2 + 7 = 9.
                        int shift = (doubled & offset) + (doubled | offset);
                        // This form equals shift XOR key. The carry loop below then adds the
                        // measured value, so each code is value + (shift XOR key).
                        int mixed = ~shift & key | ~key & shift;
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        codes[index] = strategy.transform(mixed);
                        // (index & 1) + (index | 1) equals index + 1. For example, index 2 gives 0
                        // + 3 = 3, and index 3 gives 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    String logTag = new String(codes, 0, index);

                    // runtime-decoded message prefix for an invalid body
                    int seed2 = SeedProviderT.nextSeed();
                    // (s | c) & (~s | ~c) is s XOR c, with c = -21303 here, so base2 is the seed
                    // XOR that constant truncated to 16 bits.
                    short base2 = (short) ((seed2 | 0xffffacc9) & (~seed2 | ~-21303));
                    int[] codes2 = new int[""
                            .length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int current = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(current);
                        // Each code is the measured value minus (base2 XOR position).
                        codes2[index2] = strategy.transform(strategy.measure(current) - (base2 ^ index2));
                        index2++;
                    }
                    String invalidBodyPrefix = new String(codes2, 0, index2);

                    int seed3 = PcgRandom.seedInt();
                    String failurePrefix = StringDecoder.decode("",
                            (short) (~-4839 & seed3 | ~seed3 & ~0x12e6), (short) (PcgRandom.seedInt() ^ 0xfffffb8d));

                    // Parsing, decryption and every log call in this branch happen only while the
                    // fragment is attached and has both a view and an activity.
                    if (!owner.isDetached() && owner.getView() != null && owner.getActivity() != null) {
                        // Plain break statements inside this block leave the whole switch: after
                        // the two early reports and after success. Exceptions instead leave only
                        // the block and reach the generic error report below it.
                        decode: {
                            String encrypted;
                            Exception error;
                            try {
                                // An unsuccessful response or a missing body is reported with
                                // failurePrefix. The body is appended as text, which StringBuilder
                                // renders as "null" when it is absent.
                                if (!response.success || response.body == null) {
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.ARS, new StringBuilder(failurePrefix).append(response.body).toString());
                                    break;
                                }
                                // A fresh Gson parses the body. Malformed JSON throws, which leads
                                // to the generic error report.
                                ArsPhoneResponse phoneResponse = new GsonBuilder().create().fromJson(response.body, ArsPhoneResponse.class);
                                // A null parse result, an unsuccessful flag or missing data is
                                // reported with invalidBodyPrefix, and nothing is shown.
                                if (phoneResponse == null || !phoneResponse.isSuccess() || phoneResponse.data == null) {
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.ARS, new StringBuilder(invalidBodyPrefix).append(response.body).toString());
                                    break;
                                }
                                encrypted = phoneResponse.data.encryptedPhoneNumber;
                            } catch (Exception e) {
                                error = e;
                                break decode;
                            }

                            // runtime-decoded key for the phone number
                            int seed4 = KeySeed.current();
                            // The same XOR identity as above, here with -2030, gives the 16-bit
                            // base for the key.
                            short base4 = (short) ((seed4 | 0xfffff812) & (~seed4 | ~-2030));
                            int[] keyCodes = new int["".length()];
                            StringCursor keyCursor = new StringCursor("");
                            int keyIndex = 0;
                            while (keyCursor.hasNext()) {
                                int current = keyCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                                int value = strategy.measure(current);
                                short key = XorKeyTable.keys[keyIndex % XorKeyTable.keys.length];
                                int sum = base4;
                                int carry = keyIndex;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // sum is base4 + keyIndex, so each key code is the measured value
                                // minus (table key XOR sum).
                                keyCodes[keyIndex] = strategy.transform(value - ((key | sum) & (~key | ~sum)));
                                keyIndex = (keyIndex & 1) + (keyIndex | 1);
                            }
                            String decryptionKey = new String(keyCodes, 0, keyIndex);
                            // Errors from decryption, view lookup or formatting are caught here
                            // and also reach the generic error report.
                            try {
                                String phoneNumber = CipherHelper.decrypt(decryptionKey, encrypted);
                                TextView view = (TextView) owner.getView().findViewById(ResourceIds6.id.txt_phone_num);
                                // The view is checked because the lookup can return null; the
                                // number is then shown formatted by StringUtils2.
                                if (view != null) {
                                    view.setText(StringUtils2.formatPhoneNumber(phoneNumber));
                                }
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }

                        // runtime-decoded message prefix for a failure while handling the body
                        NeloThrowableEnum throwableType = NeloThrowableEnum.ARS;
                        short base5 = (short) (MaskSeed.current() ^ 0x7099);
                        int seed5 = MaskSeed.current();
                        // The same XOR identity, with 21300, gives the amount subtracted from each
                        // code.
                        short subtrahend = (short) ((seed5 | 0x5334) & (~seed5 | ~21300));
                        int[] errorCodes = new int[""
                                .length()];
                        StringCursor errorCursor = new StringCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int current = errorCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(current);
                            int value = strategy.measure(current);
                            int sum = base5;
                            int carry = errorIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // This adds the measured value to base5 + errorIndex, so each code is
                            // (base5 + index + value) - subtrahend.
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            errorCodes[errorIndex] = strategy.transform(sum - subtrahend);
                            errorIndex = (errorIndex & 1) + (errorIndex | 1);
                        }
                        String errorPrefix = new String(errorCodes, 0, errorIndex);
                        // Reached only after an exception in either try. It logs with the same tag
                        // and type as the other failures.
                        ErrorLogger.reportSimple(logTag, throwableType, new StringBuilder(errorPrefix).append(response.body).toString());
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchPhoneNumberEvent(181951, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchPhoneNumberEvent(339642, response);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchPhoneNumberEvent(selector, args);
    }
}
