/*
 * Sends a reward detail search request. requestRewardDetail forwards its arguments to buildParams,
 * which puts four string entries into a map, wraps the map in a JSONObject and posts it through
 * RequestParams3 to the search URL with the given handler. buildParams acts only when its
 * selector's remainder equals 3; otherwise it sends nothing. The four static key strings are each
 * built once, at class load.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RewardDetailRequest {
    public static final String ACCOUNT_KEY;
    public static final String METHOD_KEY;
    public static final String SEARCH_KEY;
    public static final String VALUE_KEY;

    public static Object buildParams(int arg, Object... varargs) {
        if ((arg % (0x586c8949 ^ MersenneRandom.nextInt())) != 3) {
            return null;
        }
        // varargs must hold, in order, a Context, two Strings, two Integers and a
        // BaseEventHandler; any other shape throws ClassCastException or
        // ArrayIndexOutOfBoundsException.
        Context context = (Context) varargs[0];
        String account = (String) varargs[1];
        String depositFlag = (String) varargs[2];
        int fromLink = ((Integer) varargs[3]).intValue();
        int tag = ((Integer) varargs[4]).intValue();
        BaseEventHandler handler = (BaseEventHandler) varargs[5];
        // A HashMap keeps no key order, and if two built keys were equal, only the later value
        // would remain.
        Map<String, String> params = new HashMap<>();
        // Decode the first parameter key
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-6428 & seed | ~seed & ~0x191b);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // sum starts at twice the key; the index and then the measured value are each added by
            // carry propagation, giving 2*key + index + value before the transform.
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            // This loop adds one to index by carry propagation.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        params.put(new String(codes, 0, index), account);
        short methodKey = (short) (RegisterBank.computeIntHash() ^ 0x48a1);
        int seed2 = RegisterBank.computeIntHash();
        // The second entry holds depositFlag under a key from TextDecoder, seeded from two
        // RegisterBank hashes.
        params.put(TextDecoder.decode("", methodKey, (short) (~11281 & seed2 | ~seed2 & 0x2c11)), depositFlag);
        // Decode the third parameter key
        int seed3 = RegisterBank.computeIntHash();
        short valueKey = (short) (~14977 & seed3 | ~seed3 & 0x3a81);
        int seed4 = RegisterBank.computeIntHash();
        short valueOffset = (short) ((seed4 | 0x5ebc) & (~seed4 | ~24252));
        int[] valueCodes = new int["".length()];
        StringCursor valueCursor = new StringCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Each code is the measured value minus valueKey plus its index, and minus
            // valueOffset.
            valueCodes[valueIndex] = strategy.transform(strategy.measure(ch) - (valueKey + valueIndex) - valueOffset);
            valueIndex = (valueIndex & 1) + (valueIndex | 1);
        }
        // Both integers are sent as decimal strings, so 12 becomes "12".
        params.put(new String(valueCodes, 0, valueIndex), String.valueOf(fromLink));
        params.put(StringShifter.shift("", (short) (StringKey.getKey() ^ 0xffffcdc0)), String.valueOf(tag));
        // JSONObject(Map) copies the map's entries, so every JSON value here is a string.
        JSONObject jsonParams = new JSONObject(params);
        RequestParams3 requestParams = new RequestParams3();
        // The URL is resolved with the context before sending; buildParams then returns null, so
        // it yields no result of its own.
        requestParams.sendRequest(context, ApiEndpoints.PAYCO_FINANCE_REWARD_DETAIL_URL.SEARCH.getUrl(context), jsonParams, "", true, handler);
        return null;
    }

    static {
        // The masks mixed here feed the seeds of each key constant below.
        int mask = 0x132e27f4 ^ 0x38be6635;
        int accountMask = ~730881876 & mask | ~mask & 0x2b905f54;
        int seed = SecureSeed.randomInt();
        ACCOUNT_KEY = PayloadParser.transformStringWithTable("", (short) (~accountMask & seed | ~seed & accountMask));
        int seed2 = HashSeed.getSeed();
        int searchMask = ~523086197 & seed2 | ~seed2 & 0x1f2da975;
        int seed3 = RegisterBank.computeIntHash();
        short s = (short) (~searchMask & seed3 | ~seed3 & searchMask);
        short s2 = (short) (RegisterBank.computeIntHash() ^ (0x444c2386 ^ 0x3e472f1e ^ 0x7a0b29cc));
        int[] copyOf = new int["".length()];
        StringCursor charSequence = new StringCursor("");
        int i5 = 0;
        while (charSequence.hasNext()) {
            int pos = charSequence.nextChar();
            ShiftStrategy type = ShiftStrategy.forCode(pos);
            int shiftResult = type.measure(pos);
            // x becomes s plus the index plus the measured value, each added by carry propagation,
            // and s2 is then taken off before the transform.
            int x = s;
            int y = i5;
            while (y != 0) {
                int x2 = x ^ y;
                y = (x & y) << 1;
                x = x2;
            }
            while (shiftResult != 0) {
                int x3 = x ^ shiftResult;
                shiftResult = (x & shiftResult) << 1;
                x = x3;
            }
            copyOf[i5] = type.transform(x - s2);
            i5++;
        }
        SEARCH_KEY = new String(copyOf, 0, i5);
        int i6 = ~527761176 & 0x3cf7c977 | ~1022871927 & 0x1f74ff18;
        int i8 = (i6 | 0xdc7ca6c9) & (~i6 | ~-595810615);
        int seedInt = RandomGenerator.getSeedInt();
        short s3 = (short) ((seedInt | i8) & (~seedInt | ~i8));
        int[] iArr = new int["".length()];
        StringCursor charSequence2 = new StringCursor("");
        int i9 = 0;
        while (charSequence2.hasNext()) {
            int pos2 = charSequence2.nextChar();
            ShiftStrategy type2 = ShiftStrategy.forCode(pos2);
            // The code is the measured value minus (s3 + i9), with that sum written as (s3 & i9) +
            // (s3 | i9).
            iArr[i9] = type2.transform(type2.measure(pos2) - ((s3 & i9) + (s3 | i9)));
            i9 = (i9 & 1) + (i9 | 1);
        }
        VALUE_KEY = new String(iArr, 0, i9);
        // METHOD_KEY uses PayloadParser.transformString, not the table-based variant used for
        // ACCOUNT_KEY.
        METHOD_KEY = PayloadParser.transformString("", (short) (MersenneRandom.nextInt() ^ (0x9eaa8c1 ^ 0x5e3901a3 ^ 0xa82c6534)));
    }

    public static void requestRewardDetail(Context context, String mAgreeDeposit, String mAccInfo, int type, int paymentLimit, BaseEventHandler callBack) {
        // Arguments keep their order: mAgreeDeposit becomes buildParams' account value, mAccInfo
        // its depositFlag, type its fromLink and paymentLimit its tag.
        buildParams(594373, context, mAgreeDeposit, mAccInfo, Integer.valueOf(type), Integer.valueOf(paymentLimit), callBack);
    }
}
