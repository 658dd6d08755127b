/*
 * Loads merged meal-ticket detail from the API and exposes the result. requestDetail decodes three
 * parameter names, maps them to its three arguments, and starts MealTicketApi.requestMergeIssue
 * with a RequestListener2 that holds this loader, the endpoint path and the map. getTotalPrice
 * reads the detail field and getDetailHolder returns the callback field. All three go through
 * dispatchDetail with fixed selectors, which the switch reduces modulo a MersenneRandom-mixed
 * value.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;

import java.util.Map;

@Deprecated
public class MealTicketDetailLoader {
    /**
     * Assigned once, in the static block, from a decoded string.
     */
    public static final String TAG;
    /**
     * Neither field is assigned in this class; the listener holds a reference to this loader.
     */
    public LoadCallback2<MealTicketMergedDetail> detailHolder;
    public MealTicketMergedDetail detail;
    public Context context;

    public MealTicketDetailLoader(Context context) {
        this.context = context;
    }

    public void requestDetail(String orderId, String storeNo, String productCode) {
        dispatchDetail(278991, orderId, storeNo, productCode); /* 278991 */
    }

    public int getTotalPrice() {
        return (Integer) dispatchDetail(873363);
    }

    public LoadCallback2<MealTicketMergedDetail> getDetailHolder() {
        return (LoadCallback2) dispatchDetail(776322);
    }

    private Object dispatchDetail(int detail, Object... args) {

        switch (detail % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                /**
                 * Load detail from api
                 */
                String orderId = (String) args[0];
                String arg2 = (String) args[1];
                String arg3 = (String) args[2];
                String path = ApiEndpoints.MEAL_TICKET.MERGED_DETAIL_FOR_MASTER.getUrl();
                Map<String, String> params = Maps.newHashMap();

                // Each name is built the same way: StringCursor yields code points,
                // ShiftStrategy.forCode picks a strategy, measure turns a code point into a
                // number, an index-dependent key is applied, and transform maps it back.
                short firstKey = (short) (KeyTable.getIntValue() ^ 0x635b);
                int[] firstChars = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int nextChar = firstCursor.nextChar();
                    ShiftStrategy decodeString = ShiftStrategy.forCode(nextChar);
                    // ~i & k | ~k & i is i XOR k, and it is added to the measured value.
                    firstChars[firstIndex] = decodeString.transform((~firstIndex & firstKey | ~firstKey & firstIndex) + decodeString.measure(nextChar));
                    firstIndex++;
                }
                params.put(new String(firstChars, 0, firstIndex), orderId);

                int seed = SeedProviderT.getCachedInt();
                short secondKey = (short) ((seed | 0xffffd4f6) & (~seed | ~-11018));
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int nextChar = secondCursor.nextChar();
                    ShiftStrategy decodeString = ShiftStrategy.forCode(nextChar);
                    int decodedChar = decodeString.measure(nextChar);
                    // ShortTable.values is cycled by index, wrapping once the name is longer than
                    // the table.
                    short shortValue = ShortTable.values[secondIndex % ShortTable.values.length];
                    // adds the key to itself by carry propagation
                    int sum = secondKey;
                    int carry = secondKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = sum + secondIndex;
                    // This is shortValue XOR offset; the loop below adds the measured code point
                    // into it the same way.
                    int mixed = (shortValue | offset) & (~shortValue | ~offset);
                    while (decodedChar != 0) {
                        int partial = mixed ^ decodedChar;
                        decodedChar = (mixed & decodedChar) << 1;
                        mixed = partial;
                    }
                    secondChars[secondIndex] = decodeString.transform(mixed);
                    // (i & 1) + (i | 1) increments the index by one.
                    secondIndex = (secondIndex & 1) + (secondIndex | 1);
                }
                params.put(new String(secondChars, 0, secondIndex), arg2);

                short thirdKey = (short) (SeedGenerator.getCachedInt() ^ 0x7477);
                int[] thirdChars = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdIndex = 0;
                while (thirdCursor.hasNext()) {
                    int nextChar = thirdCursor.nextChar();
                    ShiftStrategy decodeString = ShiftStrategy.forCode(nextChar);
                    // (k & k) + (k | k) is 2k, so this subtracts twice the key plus the index; key
                    // 5 at index 2 subtracts 12.
                    thirdChars[thirdIndex] = decodeString.transform(decodeString.measure(nextChar) - ((thirdKey & thirdKey) + (thirdKey | thirdKey) + thirdIndex));
                    thirdIndex++;
                }
                params.put(new String(thirdChars, 0, thirdIndex), arg3);

                // Builds a fresh RequestParams3 for each call; the listener gets the path and
                // params separately.
                MealTicketApi.requestMergeIssue(this.context, orderId, arg2, arg3, new RequestParams3(), new RequestListener2(this,  path,  params));
                return null;
            }
            case 2:
                return this.detailHolder;
            case 3:
                // Returns 0 until detail is set.
                return this.detail == null ? 0 : this.detail.mTotalPrice;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchDetail(i, objArr);
    }

    static {
        // Derives two keys from SeedProviderT and computed masks, then decodes TAG by subtracting
        // firstKey plus the index, and then secondKey, from each measured code point.
        int mask = ~22661461 & 0x614017d4 | ~1631590356 & 0x159c955;
        int firstMask = ~-1612290285 & mask | ~mask & 0x9fe66713;
        int secondMask = 0x3b04f8bf ^ 0x7d7aac32 ^ 0xb981f3a8;
        int cachedInt = SeedProviderT.getCachedInt();
        short firstKey = (short) (~firstMask & cachedInt | ~cachedInt & firstMask);
        int cachedInt2 = SeedProviderT.getCachedInt();
        // (a | b) & (~a | ~b) is a XOR b.
        short secondKey = (short) ((cachedInt2 | secondMask) & (~cachedInt2 | ~secondMask));
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy decodeString = ShiftStrategy.forCode(nextChar);
            chars[i] = decodeString.transform(decodeString.measure(nextChar) - (firstKey + i) - secondKey);
            i++;
        }
        TAG = new String(chars, 0, i);
    }
}
