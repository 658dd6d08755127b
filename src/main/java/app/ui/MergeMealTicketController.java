/*
 * Requests a merged meal-ticket barcode from the server and turns the stored result into a payload
 * for display. requestBarcode sends its three strings to MealTicketApi together with a response
 * handler that holds this controller, the merge URL and a parameter map. getMergedTicket,
 * getMergeResult and getBarcodeInfo later read the mergedTicket and mergeResult fields. Every
 * public method goes through one private dispatch switch keyed by a fixed code.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.MergeMealTicketOtcResult;

import java.util.Map;

@Deprecated
public class MergeMealTicketController {
    /**
     * Built once in the static block below from runtime-seeded values, before any instance exists.
     */
    public static final String TAG;
    public final Context context;
    /**
     * Read by the getter and by the payload case; getBarcodeInfo returns null while this field is
     * null.
     */
    public MergeMealTicketOtcResult mergedTicket;
    public LoadCallback2<MergeMealTicketOtcResult> mergeResult;

    static {
        // Because & binds tighter than ^, the hash is XORed with the AND of the two bracketed
        // groups.
        int mask = RegisterBank.computeIntHash() ^ (0xa02e9b7 | 0x3b686110) & (~167963063 | ~996696336);
        int pcgSeed = PcgRandom.seedInt();
        int randomSeed = RandomGenerator.getSeedInt();
        // The expression ~a & b | ~b & a equals a XOR b, so offset is mask XOR randomSeed cut to
        // 16 bits.
        short offset = (short) (~mask & randomSeed | ~randomSeed & mask);
        short subtrahend = (short) (RandomGenerator.getSeedInt() ^ (~-2098049041 & pcgSeed | ~pcgSeed & 0x82f24fef));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int charCode = mapper.toCode(ch);
            int shift = offset;
            int carry = length;
            // This loop adds carry to shift without the + operator. For shift 5 and carry 3 the
            // pair goes 6/2, 4/4, 0/8 and ends at 8/0.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The expression (a & b) + (a | b) equals a + b, so each output code is the input code
            // plus offset plus its index, minus subtrahend.
            codes[length] = mapper.fromCode((shift & charCode) + (shift | charCode) - subtrahend);
            // This adds one: for length 2 it gives 0 + 3 = 3, and for length 3 it gives 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        TAG = new String(codes, 0, length);
    }

    public MergeMealTicketController(Context context) {
        this.context = context;
    }

    /**
     * Cases 2 and 3 return the stored fields directly, and the default returns null, so a code
     * that lands on an unlisted remainder does nothing.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String query = (String) args[0];
                String commaString = (String) args[1];
                String row = (String) args[2];
                // The merge URL is looked up again on every request rather than cached.
                String MERGE_MEAL_TICKET_BARCODE = ApiEndpoints.MEAL_TICKET.MERGED_MEAL_TICKET_BARCODE.getUrl();
                // Each of the three map keys below is built at run time and paired, in order, with
                // one of the three arguments.
                Map params = Maps.newHashMap();

                int firstSeed = SeedProviderT.currentSeed();
                short firstKey = (short) (~-11684 & firstSeed | ~firstSeed & ~0x2da3);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    firstCodes[firstLength] = mapper.fromCode(mapper.toCode(ch) - (firstKey + firstLength));
                    firstLength++;
                }
                params.put(new String(firstCodes, 0, firstLength), query);

                int secondSeed = MersenneRandom.nextInt();
                short secondKey = (short) ((secondSeed | 0xfffffa0d) & (~secondSeed | ~-1523));
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    // (k & k) + (k | k) is 2k, and the loop then adds k again, so shift is 3 ×
                    // secondKey. With secondKey 4, a character at index 1 is lowered by 12 + 1 =
                    // 13.
                    int shift = (secondKey & secondKey) + (secondKey | secondKey);
                    int carry = secondKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    secondCodes[secondLength] = mapper.fromCode(charCode - (shift + secondLength));
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                params.put(new String(secondCodes, 0, secondLength), commaString);

                int thirdSeed = SeedGenerator.getCachedInt();
                short thirdKey = (short) ((thirdSeed | 0x4da9) & (~thirdSeed | ~19881));
                int[] thirdCodes = new int["".length()];
                CharCursor thirdCursor = new CharCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int ch = thirdCursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    // Here shift starts at 2 × thirdKey and the loop adds the index, so each code
                    // is raised by twice the key plus its position.
                    int shift = (thirdKey & thirdKey) + (thirdKey | thirdKey);
                    int carry = thirdLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    thirdCodes[thirdLength] = mapper.fromCode(shift + charCode);
                    // The step loop adds 1 to thirdLength by the same carry method used above.
                    int step = 1;
                    while (step != 0) {
                        int sum = thirdLength ^ step;
                        step = (thirdLength & step) << 1;
                        thirdLength = sum;
                    }
                }
                params.put(new String(thirdCodes, 0, thirdLength), row);

                // The raw strings go to the API call itself, while the URL and map travel with the
                // response handler, which also receives this controller.
                MealTicketApi.requestMergeConfirm(this.context, query, commaString, row, new RequestParams3(), new MealTicketMergeResponseHandler(this, MERGE_MEAL_TICKET_BARCODE, params));
                return null;
            }
            case 2:
                return this.mergedTicket;
            case 3:
                return this.mergeResult;
            case 4: {
                OtcPayload otcPayload = null;
                MergeMealTicketOtcResult mergeMealTicketOtcResult = this.mergedTicket;
                // With no merged ticket yet there is no payload, so null is returned instead of an
                // empty OtcPayload.
                if (mergeMealTicketOtcResult == null) {
                    return otcPayload;
                }
                otcPayload = new OtcPayload();
                // The payload combines this device's id with the ticket's barcode and its validity
                // in seconds.
                otcPayload.deviceUuid = DeviceIdProvider.getDeviceId(this.context);
                otcPayload.otc = mergeMealTicketOtcResult.getBarcode();
                otcPayload.validSecond = mergeMealTicketOtcResult.mValidSecond;
                return otcPayload;
            }
            default:
                return null;
        }
    }

    public void requestBarcode(String mealTicketLockId1, String mealTicketLockId2, String row) {
        dispatch(885491, mealTicketLockId1, mealTicketLockId2, row);
    }

    public LoadCallback2<MergeMealTicketOtcResult> getMergeResult() {
        return (LoadCallback2) dispatch(242603, new Object[0]);
    }

    public OtcPayload getBarcodeInfo() {
        return (OtcPayload) dispatch(921884, new Object[0]);
    }

    public MergeMealTicketOtcResult getMergedTicket() {
        return (MergeMealTicketOtcResult) dispatch(764192, new Object[0]);
    }

    /**
     * Passes any code and arguments straight to dispatch, so callers skip the typed methods and
     * their casts.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
