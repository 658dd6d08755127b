/*
 * Requests a merged meal ticket barcode. requestMerge builds a parameter map keyed by three
 * rebuilt names holding the origin number, the additional card number and the code. It then passes
 * the raw values to MealTicketApi, together with a handler that carries this merger, the merge URL
 * and that map. A static label string is assembled once at class load. The result and callback
 * fields are public and are read back through getters that go through the same opcode-based route.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;

import java.util.Map;

@Deprecated
public class MealTicketMerger {

    /**
     * Context passed to MealTicketApi with each merge request.
     */
    public Context context;
    public AfterDeliveryMealTicketResult mealTicketResult;
    public LoadCallback2<AfterDeliveryMealTicketResult> resultCallback;
    /**
     * Assigned once in the static initializer and fixed after class load.
     */
    public static final String label;

    static {
        // rebuild the obfuscated label string
        int mix = 0x472c67ef ^ 0x59cd193e;
        int stepMask = 0x89e65ab ^ 0x4e26ec93 ^ 0xb9477bfa;
        // & binds tighter than ^, so this is the seed XOR (mix XOR the constant). The pattern (x |
        // c) & (~x | ~c) is x XOR c, and the second constant is the same bits as 0xe11edb66.
        short base = (short) (KeySeedProvider.get() ^ (mix | 0xe11edb66) & (~mix | ~-518071450));
        int seed = KeySeedProvider.get();
        // Equivalent to seed XOR stepMask, truncated to 16 bits.
        short step = (short) ((seed | stepMask) & (~seed | ~stepMask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short keyValue = KeyTable.values[index % KeyTable.values.length];
            // The carry loop adds base to itself, so sum becomes 2 * base.
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds index * step to the sum with the same carry technique. For example, with base
            // 10, step 3 and index 2, sum ends at 26.
            int offset = index * step;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // ~s & k | ~k & s is s XOR k. The key table entry repeats every KeyTable.values.length
            // positions.
            int mixed = ~sum & keyValue | ~keyValue & sum;
            // (a & b) + (a | b) equals a + b. For example, mixed 26 XOR 7 is 29, and code 65
            // becomes 94.
            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
            index++;
        }
        label = new String(codes, 0, index);
    }

    public MealTicketMerger(Context context) {
        this.context = context;
    }

    private Object route(int opcode, Object... args) {
        // The getter branches return the current field value; a remainder with no case returns
        // null.
        Object result = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = mealTicketResult;
                break;
            case 2:
                result = resultCallback;
                break;
            case 3:
                {
                    String originNo = (String) args[0];
                    String adtnlCardNo = (String) args[1];
                    String ncode = (String) args[2];
                    Map<String, String> params = Maps.newHashMap();

                    int mask = KeyMaskProvider.get();
                    String key = StringDecoder.decode("", (short) (~11516 & mask | ~mask & 0x2cfc));
                    // The first parameter name comes from StringDecoder, and its value is
                    // originNo.
                    params.put(key, originNo);

                    // rebuild the obfuscated second key
                    int seed = MersenneRandom.nextInt();
                    // 0xffffd5c5 and -10811 are the same int, so offset is seed XOR that constant.
                    // bias below follows the same pattern with 0x23f.
                    short offset = (short) ((seed | 0xffffd5c5) & (~seed | ~-10811));
                    int biasSeed = MersenneRandom.nextInt();
                    short bias = (short) (~-576 & biasSeed | ~biasSeed & ~0x23f);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // Both lines use (a & b) + (a | b) = a + b, so each code becomes code +
                        // offset + index + bias. For example, offset 4, bias 1, index 2 and code
                        // 70 give 77.
                        int shifted = (offset & index) + (offset | index);
                        int sum = (shifted & code) + (shifted | code);
                        codes[index] = codec.fromCode((sum & bias) + (sum | bias));
                        index++;
                    }
                    key = new String(codes, 0, index);
                    params.put(key, adtnlCardNo);

                    // rebuild the obfuscated third key
                    int startSeed = KeyOffsetProvider.get();
                    // 0xffffb813 equals -18413, so start is startSeed XOR that constant.
                    short start = (short) ((startSeed | 0xffffb813) & (~startSeed | ~-18413));
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdIndex = 0;
                    while (thirdCursor.hasNext()) {
                        int ch = thirdCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short keyValue = KeyTable.values[thirdIndex % KeyTable.values.length];
                        int shift = start + thirdIndex;
                        // Each code is reduced by (start + index) XOR the key table entry for that
                        // position.
                        thirdCodes[thirdIndex] = codec.fromCode(code - (~shift & keyValue | ~keyValue & shift));
                        // (i & 1) + (i | 1) is i + 1, so this advances to the next position.
                        thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
                    }
                    key = new String(thirdCodes, 0, thirdIndex);
                    params.put(key, ncode);

                    String url = ApiEndpoints.MEAL_TICKET.MERGE_ISSUE.getUrl();
                    // The map and URL go into MealTicketMergeHandler, not into the API call. The
                    // call itself gets the raw values and a new RequestParams3.
                    MealTicketApi.requestMergedBarcode(this.context, originNo, adtnlCardNo, ncode, new RequestParams3(), new MealTicketMergeHandler(this, url, params));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * route reads the three values as args[0], args[1] and args[2], so the order of the arguments
     * matters.
     */
    public void requestMerge(String originNo, String adtnlCardNo, String ncode) {
        route(473073, originNo, adtnlCardNo, ncode);
    }

    public LoadCallback2<AfterDeliveryMealTicketResult> getResultCallback() {
        // The value is returned through a raw LoadCallback cast; a remainder with no case gives
        // null.
        return (LoadCallback) route(1031052);
    }

    public AfterDeliveryMealTicketResult getAfterDeliveryResult() {
        return (AfterDeliveryMealTicketResult) route(1055311);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }

}
