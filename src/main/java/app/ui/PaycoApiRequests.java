/*
 * Sends two GET requests through ApiClient4, one keyed by an account sequence and one by a card
 * sequence. Each public method passes its context, sequence number and callback to the static
 * dispatch, whose branch builds a parameter map with names assembled at runtime and calls
 * requestWithType with a handler that wraps the callback. Results reach the caller only through
 * those handlers; dispatch itself returns null.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

public class PaycoApiRequests {

    public static void requestAccountInfo(Context context, int accountSeq, ResultListener5 callback) {
        dispatch(206213, context, accountSeq, callback);
    }

    public static void requestCardInfo(Context context, int cardSeq, ShoppingSavingCallback callback) {
        dispatch(1115962, context, cardSeq, callback);
    }

    public static Object dispatch(int opcode, Object... args) {
        // The modulus comes from KeyProvider2.nextInt(), so the branch each public method reaches
        // depends on that value; an unmatched opcode sends nothing.
        switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 3: {
                Context context = (Context) args[0];
                // Unboxing requires an Integer here; a null in args[1] throws
                // NullPointerException.
                int accountSeq = (Integer) args[1];
                ResultListener5 callback = (ResultListener5) args[2];

                HashMap<String, String> params = new HashMap<>();

                // decode the name of the first parameter
                short nameKey = (short) (MaskProvider.nextInt() ^ 0xffffdf2d);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by nameKey plus its position in the name.
                    nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength));
                    nameLength++;
                }
                // The account sequence goes out as its decimal string.
                params.put(new String(nameChars, 0, nameLength), String.valueOf(accountSeq));

                // decode the name of the second parameter
                short secondKey = (short) (MaskProvider.nextInt() ^ 0xffff9b8e);
                int[] secondChars = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    secondChars[secondLength] = codec.fromValue(
                            codec.toValue(codePoint) - (secondKey + secondKey + secondKey + secondLength));
                    secondLength++;
                }
                String secondName = new String(secondChars, 0, secondLength);
                int seed = SeedProvider.nextInt();
                params.put(secondName, StringDecoder.decode("", (short) (seed ^ 0x2bcb)));

                ApiClient4.requestWithType(
                        ApiUrlV2.xE,
                        context,
                        ApiUrlMethodType.GET,
                        params,
                        new ErrorDialogHandler2(ResultResponse23.class, callback, callback, context)
                );
                break;
            }
            case 2: {
                Context context = (Context) args[0];
                int cardSeq = (Integer) args[1];
                ShoppingSavingCallback callback = (ShoppingSavingCallback) args[2];

                HashMap<String, String> params = new HashMap<>();

                // decode the parameter name
                short nameKey = (short) (SeedProvider.nextInt() ^ 0x73bd);
                short nameOffset = (short) (SeedProvider.nextInt() ^ 0x3811);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift is nameKey plus the index minus nameOffset, so the net change
                    // per character is the difference of the two keys plus the index.
                    nameChars[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(codePoint) - nameOffset);
                    nameLength++;
                }
                // The card sequence is sent as its decimal string under the decoded name.
                params.put(new String(nameChars, 0, nameLength), String.valueOf(cardSeq));

                ApiClient4.requestWithType(
                        ApiUrlV2.UE,
                        context,
                        ApiUrlMethodType.GET,
                        params,
                        new CallbackInvoker7(ResultResponse7.class, callback, callback, context)
                );
                break;
            }
        }
        return null;
    }
}
