/*
 * Sends meal-ticket requests. Every public entry point passes a selector and its arguments to
 * handleCall, which picks a case from the selector modulo a divisor built from
 * MersenneRandom.nextInt(). One case posts a ticket ID and a point-card number as a form to the
 * URL from ApiUrlV2. Another collects a merged ticket through MealTicketApi, and a third returns
 * the mealTicketResult callback. TAG and the parameter names are built at run time by shifting
 * each code point of a source string through CharMapper, using keys drawn from SeedProvider,
 * KeyRegistry, KeyTable and related providers. The context stored at construction is reused by
 * each request.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.Map;

@Deprecated
public class ApiRequestHelper4 {

    public static final String TAG;

    public Context context;
    /**
     * Callback read by getResult; nothing in this class assigns it, so it holds only what a caller
     * sets directly.
     */
    public LoadCallback2<ApiResponse3> mealTicketResult;

    static {
        // The KeyTable key and the constant mask are combined by XOR, written as (~a & b | ~b &
        // a), and that result is XORed with the SeedProvider value to give the shift.
        int key = KeyTable.getIntValue();
        int mask = 0x3e4c59ce ^ 0xe75fdf62;
        int mixed = ~mask & key | ~key & mask;
        int seed = SeedProvider.value();
        short shift = (short) (~mixed & seed | ~seed & mixed);
        // The array is sized to the source length because each iteration writes exactly one code
        // point; new String then copies only the first index entries.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point becomes a CharMapper offset, is lowered by shift XOR its position,
            // and is mapped back, so the same source character decodes differently at each index.
            codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift ^ index));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    public ApiRequestHelper4(Context context) {
        this.context = context;
    }

    private Object handleCall(int i, Object... objArr) {
        LoadCallback2<ApiResponse3> result = null;
        // The case is the selector modulo 0x586c8949 XOR MersenneRandom.nextInt(); any remainder
        // other than 1, 2 or 3 returns null and does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Case 1 expects two Strings in order, ticket ID then point-card number; a missing
                // argument throws ArrayIndexOutOfBoundsException and a non-String throws
                // ClassCastException.
                String mealTicketId = (String) objArr[0];
                String pointCardNumber = (String) objArr[1];
                String url = ApiUrlV2.Companion.getRequestUrl();
                Map<String, String> params = Maps.newHashMap();

                // decodes the first parameter key
                int firstKey = SeedProvider.value();
                // (a | c) & (~a | ~c) equals a ^ c, so base is the SeedProvider value XOR a
                // constant, truncated to short; addend is built the same way from a second draw.
                short base = (short) ((firstKey | 0xffff9c2f) & (~firstKey | ~-25553));
                int secondKey = SeedProvider.value();
                short addend = (short) ((secondKey | 0xffffc58a) & (~secondKey | ~-14966));
                int[] firstCodePoints = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstIndex = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // Each output code point is offset + base + addend + position, so each
                    // successive character shifts one step further than the one before.
                    firstCodePoints[firstIndex] = mapper.fromOffset(base + firstIndex + offset + addend);
                    firstIndex++;
                }
                // The keys go into a HashMap, so if both decoded keys were equal the second put
                // would replace the ticket ID.
                params.put(new String(firstCodePoints, 0, firstIndex), mealTicketId);

                // decodes the second parameter key
                int thirdKey = KeyRegistry.value();
                short mask = (short) ((thirdKey | 0xffffdb65) & (~thirdKey | ~-9371));
                int[] secondCodePoints = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondIndex = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // The XorKeys table is cycled by position modulo its length, so keys longer
                    // than the table reuse it from the start.
                    short xorKey = XorKeys.values[secondIndex % XorKeys.values.length];
                    secondCodePoints[secondIndex] = mapper.fromOffset(offset - ((mask + secondIndex) ^ xorKey));
                    secondIndex++;
                }
                params.put(new String(secondCodePoints, 0, secondIndex), pointCardNumber);

                RequestParams3 requestParams = new RequestParams3();
                // The POST goes out with an empty string as the fifth argument; the handler
                // receives this helper together with the same URL and parameter map.
                requestParams.sendRequest(context, RequestMethod.POST, url, params, "", new TicketCollectErrorHandler(this, url, params));
                break;
            }
            case 2: {
                String userKey = (String) objArr[0];
                String targetUserId = (String) objArr[1];
                String membersCode = (String) objArr[2];
                // Case 2 takes three Strings in order: user key, target user ID, members code.
                String url = ApiEndpoints.MEAL_TICKET.COLLECT_MERGED_MEAL_TICKET.getUrl();
                Map<String, String> params = Maps.newHashMap();
                int firstKey = ShortKeyProvider.value();
                int secondKey = ShortKeyProvider.value();
                params.put(DualKeyDecoder.decode("", (short) ((firstKey | 0x270a) & (~firstKey | ~9994)),
                        (short) ((secondKey | 0xdb) & (~secondKey | ~219))), userKey);
                int thirdKey = MaskProvider.value();
                params.put(SingleKeyDecoder.decode("", (short) ((thirdKey | 0x2981) & (~thirdKey | ~10625))), targetUserId);
                int fourthKey = KeyRegistry.value();
                params.put(MaskedDecoder.decode("", (short) (~-16597 & fourthKey | ~fourthKey & ~0x40d4)), membersCode);

                // The map built here is handed to MealTicketCollector, while MealTicketApi.collect
                // receives the three raw values.
                MealTicketApi.collect(context, userKey, targetUserId, membersCode, new RequestParams3(), new MealTicketCollector(this, url, params));
                break;
            }
            case 3:
                // Case 3 only reads the field and sends no request.
                result = mealTicketResult;
                break;
            default:
                return null;
        }
        return result;
    }

    public LoadCallback2<ApiResponse3> getResult() {
        return (LoadCallback2) handleCall(3);
    }

    public void collectMergedMealTicket(String userKey, String targetUserId, String membersCode) {
        handleCall(303252, userKey, targetUserId, membersCode);
    }

    public void requestLogin(String mealTicketId, String pointCardNumber) {
        handleCall(145561, mealTicketId, pointCardNumber);
    }

    /**
     * Exposes handleCall unchanged, so any selector and arguments can be routed in from outside.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
