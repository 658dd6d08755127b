/*
 * Sends one request to an endpoint whose URL is taken from ApiEndpoints. submitSeparation puts
 * three caller-supplied strings into a map under keys computed at run time from seed helpers and
 * character codecs, then passes the context, the raw values and a task holding this object, the
 * URL and the map to MealTicketApi. A static block builds decodedKey once, when the class loads.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Meal ticket separation API request class.
 */
@Deprecated
public class MealTicketRequest {
    
    /**
     * Passed to MealTicketApi on every submit; being public, it can be swapped after construction.
     */
    public Context context;
    /**
     * Not assigned in this class, so getResponseHandle returns null until a caller sets it.
     */
    public LoadCallback2<ApiResponse3> responseHandle;
    
    public LoadCallback2<ApiResponse3> getResponseHandle() {
        return responseHandle;
    }
    
    public MealTicketRequest(Context context) {
        this.context = context;
    }
    
    /**
     * Sends the meal ticket separation request.
     */
    public void submitSeparation(String bookOrderUid, String averageLeft, String remainingBookOrders) {
        String url = ApiEndpoints.MEAL_TICKET.SEPARATE_ALL.getUrl();
        Map<String, String> params = Maps.newHashMap();
        int firstSeed = FirstKeySeed.value();
        params.put(StringDecoder.decode("",
                (short) (~1922 & firstSeed | ~firstSeed & 0x782), (short) (FirstKeySeed.value() ^ 0x5b6f)), bookOrderUid);
        short secondKey = (short) (SecondKeySeed.value() ^ 0xffff9983);
        int secondSeed = SecondKeySeed.value();
        params.put(StringUnscrambler.unscramble("", secondKey, (short) (~-9010 & secondSeed | ~secondSeed & ~0x2331)), averageLeft);

        // The third key is decoded inline against the shared key table
        int thirdSeed = ThirdKeySeed.value();
        short keyOffset = (short) ((thirdSeed | 0x6923) & (~thirdSeed | ~26915));
        int thirdSeedAgain = ThirdKeySeed.value();
        short keyStep = (short) (~19139 & thirdSeedAgain | ~thirdSeedAgain & 0x4ac3);
        // Sized by the source's char count, which is at least its code point count, so every write
        // fits.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextAsInt();
            CharCodec codec = CharCodec.get(codePoint);
            int decoded = codec.stripBrackets(codePoint);
            short tableValue = KeyTable.values[index % KeyTable.values.length];
            int mask = index * keyStep + keyOffset;
            // (t | m) & (~t | ~m) equals t XOR m, so each code point drops by the table entry XOR
            // its position mask.
            codePoints[index] = codec.wrapInBrackets(decoded - ((tableValue | mask) & (~tableValue | ~mask)));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index slots were filled, so the string is cut to that count.
        params.put(new String(codePoints, 0, index), remainingBookOrders);
        
        // The three values go in twice: as separate arguments and inside the task's map.
        MealTicketApi.requestSeparateTicket(context, bookOrderUid, averageLeft, remainingBookOrders,
                new RequestParams3(), new ApiRequestTask3(this, url, params));
    }

    public static final String decodedKey;

    // Decodes the obfuscated constant when the class is loaded
    static {
        int seed = InitSeed.value() ^ (0x4c97ec09 ^ 0x1efd6cb6);
        short shift = (short) (InitMask.value() ^ seed);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextAsInt();
            CharCodec codec = CharCodec.get(codePoint);
            int decoded = codec.stripBrackets(codePoint);
            int sum = shift;
            int carry = shift;
            // Carry-based addition that doubles shift; for shift 3 it gives 6, so offset becomes
            // 9.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + shift;
            // This equals offset + index, and the loop below then adds decoded.
            int value = (offset & index) + (offset | index);
            while (decoded != 0) {
                int partial = value ^ decoded;
                decoded = (value & decoded) << 1;
                value = partial;
            }
            codePoints[index] = codec.wrapInBrackets(value);
            index++;
        }
        decodedKey = new String(codePoints, 0, index);
    }
}
