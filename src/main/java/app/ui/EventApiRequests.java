/*
 * Builds and sends two kinds of event request: a page of the event list and an event share. Each
 * of the three wrappers boxes its arguments and passes them, with its own code, into dispatch.
 * dispatch divides that code by a value derived from MersenneRandom.nextInt() and runs the case
 * matching the remainder, or does nothing. Each request case fills a HashMap whose keys, and some
 * values, are rebuilt code point by code point. It then hands the map, POST, the endpoint URL, one
 * more rebuilt string and the listener to RequestParams3.sendRequest.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class EventApiRequests {
    /**
     * Requests one page of the event list; page and count are boxed as Integer because dispatch
     * reads them back with intValue().
     */
    public static void loadEventList(Context context, RequestParams3 queue, int page, int count, BaseEventHandler listener) {
        dispatch(800582, context, queue, Integer.valueOf(page), Integer.valueOf(count), listener);
    }

    public static void shareEvent(Context context, RequestParams3 queue, String eventId, BaseEventHandler listener) {
        dispatch(97043, context, queue, eventId, listener);
    }

    /**
     * Share request carrying an inflow value; a null or empty inFlow leaves the inflow key out of
     * the request map.
     */
    public static void shareEvent(Context context, RequestParams3 queue, String eventId, String inFlow, BaseEventHandler listener) {
        dispatch(812714, context, queue, eventId, inFlow, listener);
    }

    /**
     * The order of args must match what each case casts: context, queue, then the case's own
     * values, listener last. A wrong order fails with ClassCastException, and too few arguments
     * fail with ArrayIndexOutOfBoundsException. Returns null on every path.
     */
    public static Object dispatch(int opcode, Object... args) {
        // The divisor is 0x586c8949 XOR MersenneRandom.nextInt(), so the case chosen depends on
        // that value as well as on the opcode; a remainder other than 2, 3 or 4 sends nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Event list: builds the paging parameters plus two constant pairs and posts them to
            // the EVENT_LIST endpoint.
            case 2: {
                Context context = (Context) args[0];
                RequestParams3 queue = (RequestParams3) args[1];
                int page = ((Integer) args[2]).intValue();
                int count = ((Integer) args[3]).intValue();
                BaseEventHandler listener = (BaseEventHandler) args[4];
                Map<String, String> params = new HashMap<>();
                // Parameter names and values are decoded at runtime.
                short firstMask = (short) (PcgRandom.seedInt() ^ 0xffffda47);
                // Sized by the source's char length, which is never less than its code point
                // count, so every decoded code point fits; the String below uses firstLength
                // rather than the array length.
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    // Each code point picks its own CharCodec, whose decode gives a working value
                    // and whose transform turns the adjusted value back into a code point.
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = firstMask;
                    int carry = firstMask;
                    // Adds carry into sum without using +: XOR keeps the bits without carries, and
                    // AND shifted left moves the carries, until none remain. With 5 and 3 this
                    // runs 6 and 2, then 4 and 4, then 0 and 8, ending at 8. Here it doubles the
                    // mask.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = firstLength;
                    // The same loop then adds the position, so each value loses twice the mask
                    // plus its index; position 2 with mask 10 subtracts 22.
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    firstCodes[firstLength] = codec.transform(value - sum);
                    // Increments firstLength through the carry loop; for 3 it runs 3^1=2 with
                    // carry 2, then 2^2=0 with carry 4, then 4.
                    int increment = 1;
                    while (increment != 0) {
                        int next = firstLength ^ increment;
                        increment = (firstLength & increment) << 1;
                        firstLength = next;
                    }
                }
                String firstKey = new String(firstCodes, 0, firstLength);
                int secondSeed = MersenneRandom.nextInt();
                short secondMask = (short) ((secondSeed | 0xffff9c2b) & (~secondSeed | ~-25557));
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // (m & i) + (m | i) equals m + i, so each value gains the mask plus its index;
                    // with m 6 and i 3 that is 2 + 7 = 9.
                    secondCodes[secondLength] = codec.transform((secondMask & secondLength) + (secondMask | secondLength) + codec.decode(codePoint));
                    int increment = 1;
                    while (increment != 0) {
                        int next = secondLength ^ increment;
                        increment = (secondLength & increment) << 1;
                        secondLength = next;
                    }
                }
                // A constant pair built from two rebuilt strings; neither depends on page or
                // count.
                params.put(firstKey, new String(secondCodes, 0, secondLength));
                short thirdMask = (short) (HashSeed.value() ^ 0x60ae);
                int[] thirdCodes = new int["".length()];
                CodePointIterator thirdIterator = new CodePointIterator("");
                int thirdLength = 0;
                while (thirdIterator.hasNext()) {
                    int codePoint = thirdIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = thirdMask;
                    int carry = thirdMask;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Adding the mask a third time makes the shift three times the mask; the index
                    // is added next.
                    int addend = thirdMask;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    int total = sum + thirdLength;
                    // Adds the decoded value into total with the carry loop; value ends at zero
                    // and total holds the sum.
                    while (value != 0) {
                        int next = total ^ value;
                        value = (total & value) << 1;
                        total = next;
                    }
                    thirdCodes[thirdLength] = codec.transform(total);
                    // (n & 1) + (n | 1) is n + 1: for even n it is 0 + (n + 1), and for odd n it
                    // is 1 + n.
                    thirdLength = (thirdLength & 1) + (thirdLength | 1);
                }
                // The page number is sent as its decimal string under this rebuilt key.
                params.put(new String(thirdCodes, 0, thirdLength), String.valueOf(page));
                // count goes in as a decimal string under a key rebuilt by
                // AppUtils2.decodeWithOffset from two 16-bit values; the two
                // SecureSeed.randomInt() calls run in argument order.
                int fourthSeed = SecureSeed.randomInt();
                params.put(AppUtils2.decodeWithOffset("", (short) (~31125 & fourthSeed | ~fourthSeed & 0x7995),
                        (short) (SecureSeed.randomInt() ^ 0x4f9e)), String.valueOf(count));
                int fifthSeed = SeedProvider.value();
                short fifthMask = (short) (~-25688 & fifthSeed | ~fifthSeed & ~0x6457);
                short fifthStep = (short) (SeedProvider.value() ^ 0xffffae23);
                int[] fifthCodes = new int["".length()];
                CodePointIterator fifthIterator = new CodePointIterator("");
                int fifthLength = 0;
                while (fifthIterator.hasNext()) {
                    int codePoint = fifthIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // Adds (index × step) XOR mask to each decoded value; at index 0 that is just
                    // the mask.
                    fifthCodes[fifthLength] = codec.transform((fifthLength * fifthStep ^ fifthMask) + codec.decode(codePoint));
                    int increment = 1;
                    while (increment != 0) {
                        int next = fifthLength ^ increment;
                        increment = (fifthLength & increment) << 1;
                        fifthLength = next;
                    }
                }
                String fifthKey = new String(fifthCodes, 0, fifthLength);
                int sixthSeed = PcgRandom.seedInt();
                short sixthMask = (short) (~-23558 & sixthSeed | ~sixthSeed & ~0x5c05);
                short sixthStep = (short) (PcgRandom.seedInt() ^ 0xffffe146);
                int[] sixthCodes = new int["".length()];
                CodePointIterator sixthIterator = new CodePointIterator("");
                int sixthLength = 0;
                while (sixthIterator.hasNext()) {
                    int codePoint = sixthIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    // The table key cycles through KeyTable.keys by position, so a source longer
                    // than the table reuses keys from the start.
                    short tableKey = KeyTable.keys[sixthLength % KeyTable.keys.length];
                    int shift = sixthLength * sixthStep + sixthMask;
                    // (k | s) & (~k | ~s) is k XOR s, so each value loses tableKey XOR (index ×
                    // step + mask).
                    sixthCodes[sixthLength] = codec.transform(value - ((tableKey | shift) & (~tableKey | ~shift)));
                    sixthLength++;
                }
                params.put(fifthKey, new String(sixthCodes, 0, sixthLength));
                // Posts to the EVENT_LIST URL resolved from the given Context.
                RequestMethod method = RequestMethod.POST;
                String url = ApiEndpoints.PAYCO_EVENT_URL.EVENT_LIST.getURL(context);
                short seventhMask = (short) (SeedProvider.value() ^ 0xffff9293);
                short seventhStep = (short) (SeedProvider.value() ^ 0xffffca76);
                int[] seventhCodes = new int["".length()];
                CodePointIterator seventhIterator = new CodePointIterator("");
                int seventhLength = 0;
                while (seventhIterator.hasNext()) {
                    int codePoint = seventhIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = KeyTable.keys[seventhLength % KeyTable.keys.length];
                    int doubled = seventhMask + seventhMask;
                    int product = seventhLength * seventhStep;
                    // (a & b) + (a | b) is a + b, so shift is twice the mask plus index × step.
                    int shift = (doubled & product) + (doubled | product);
                    // Adds tableKey XOR shift to the value, the counterpart of the subtraction in
                    // the loop before.
                    seventhCodes[seventhLength] = codec.transform(((tableKey | shift) & (~tableKey | ~shift)) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int next = seventhLength ^ increment;
                        increment = (seventhLength & increment) << 1;
                        seventhLength = next;
                    }
                }
                // Sends the assembled map with one more rebuilt string and the caller's listener;
                // dispatch itself returns null.
                queue.sendRequest(context, method, url, params, new String(seventhCodes, 0, seventhLength), listener);
                return null;
            }
            // Share without an inflow: fills in the value of INFLOW.NONE and calls the
            // five-argument shareEvent, which enters dispatch again.
            case 3: {
                Context context = (Context) args[0];
                RequestParams3 queue = (RequestParams3) args[1];
                String eventId = (String) args[2];
                shareEvent(context, queue, eventId, CouponCollectionType.INFLOW.NONE.getInflow(), (BaseEventHandler) args[3]);
                return null;
            }
            // Share: posts the event id, an optional inflow and one constant pair to the
            // EVENT_SHARE endpoint.
            case 4: {
                Context context = (Context) args[0];
                RequestParams3 queue = (RequestParams3) args[1];
                String eventId = (String) args[2];
                String inFlow = (String) args[3];
                BaseEventHandler listener = (BaseEventHandler) args[4];
                Map<String, String> params = new HashMap<>();
                // Parameter names and values are decoded at runtime.
                int firstSeed = SeedProvider.value();
                short firstMask = (short) ((firstSeed | 0xffff90f6) & (~firstSeed | ~-28426));
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // Subtracts mask XOR index from each decoded value.
                    firstCodes[firstLength] = codec.transform(codec.decode(codePoint) - (firstMask ^ firstLength));
                    firstLength = (firstLength & 1) + (firstLength | 1);
                }
                String firstKey = new String(firstCodes, 0, firstLength);
                int secondSeed = SeedProvider.value();
                short secondMask = (short) (~-25748 & secondSeed | ~secondSeed & ~0x6493);
                int secondOffsetSeed = SeedProvider.value();
                short secondOffset = (short) ((secondOffsetSeed | 0xffffd5b4) & (~secondOffsetSeed | ~-10828));
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    // Mask, index and value are summed in two steps: mask plus index here, then
                    // the carry loop adds the value.
                    int sum = secondMask + secondLength;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    // Then adds the offset, using (a & b) + (a | b) = a + b.
                    secondCodes[secondLength] = codec.transform((sum & secondOffset) + (sum | secondOffset));
                    int increment = 1;
                    while (increment != 0) {
                        int next = secondLength ^ increment;
                        increment = (secondLength & increment) << 1;
                        secondLength = next;
                    }
                }
                params.put(firstKey, new String(secondCodes, 0, secondLength));
                // TextUtils.isEmpty is also true for null, so a null eventId is stored as an empty
                // string rather than as null.
                if (TextUtils.isEmpty(eventId)) {
                    eventId = "";
                }
                short thirdMask = (short) (PcgRandom.seedInt() ^ 0xffffa123);
                int[] thirdCodes = new int["".length()];
                CodePointIterator thirdIterator = new CodePointIterator("");
                int thirdLength = 0;
                while (thirdIterator.hasNext()) {
                    int codePoint = thirdIterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = KeyTable.keys[thirdLength % KeyTable.keys.length];
                    int sum = thirdMask;
                    int offset = thirdLength;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    // ~a & k | ~k & a is a XOR k, so each value loses (mask + index) XOR tableKey.
                    thirdCodes[thirdLength] = codec.transform(value - (~sum & tableKey | ~tableKey & sum));
                    thirdLength++;
                }
                params.put(new String(thirdCodes, 0, thirdLength), eventId);
                // The inflow pair is added only when inFlow has text; with a null or empty inFlow
                // the request carries no such key.
                if (!TextUtils.isEmpty(inFlow)) {
                    if (TextUtils.isEmpty(inFlow)) {
                        inFlow = "";
                    }
                    short fourthMask = (short) (SecureSeed.randomInt() ^ 0x4fb6);
                    int fourthSeed = SecureSeed.randomInt();
                    short fourthOffset = (short) ((fourthSeed | 0x60c3) & (~fourthSeed | ~24771));
                    int[] fourthCodes = new int["".length()];
                    CodePointIterator fourthIterator = new CodePointIterator("");
                    int fourthLength = 0;
                    while (fourthIterator.hasNext()) {
                        int codePoint = fourthIterator.next();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.decode(codePoint);
                        int shifted = fourthMask + fourthLength;
                        // Adds mask + index to the value through the (a & b) + (a | b) sum, then
                        // removes the offset.
                        fourthCodes[fourthLength] = codec.transform((shifted & value) + (shifted | value) - fourthOffset);
                        fourthLength++;
                    }
                    params.put(new String(fourthCodes, 0, fourthLength), inFlow);
                }
                RequestMethod method = RequestMethod.POST;
                // EVENT_SHARE URL resolved from the given Context.
                String url = ApiEndpoints.PAYCO_EVENT_URL.EVENT_SHARE.getURL(context);
                int fifthSeed = SecureSeed.randomInt();
                // The last string argument comes from CertificateUtil.decodeStringB with a 16-bit
                // value derived from SecureSeed.randomInt().
                queue.sendRequest(context, method, url, params,
                        CertificateUtil.decodeStringB("", (short) (~23497 & fifthSeed | ~fifthSeed & 0x5bc9)), listener);
                return null;
            }
            // Unmatched remainders send no request and return null.
            default:
                return null;
        }
    }
}
