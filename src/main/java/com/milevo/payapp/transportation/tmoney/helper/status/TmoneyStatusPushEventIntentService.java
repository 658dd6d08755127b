/*
 * An Android IntentService whose entry points (onHandleIntent, refresh, the static start and
 * invoke) all pass an integer code to one of two switch-based dispatchers, which pick a case from
 * the code's remainder over a modulus derived from DispatchSeed.seed(). The instance cases build a
 * log tag and message by mapping code points through CharTable, log them with Logger2, and send a
 * new TmoneyStatusRequest with a TmoneyStatusListener bound to this service. The static case
 * starts the service with an explicit Intent. A static initializer fixes two public string
 * constants before any instance exists.
 */
package com.milevo.payapp.transportation.tmoney.helper.status;

import android.app.IntentService;
import android.content.Intent;

import com.milevo.payapp.PaycoApplication;

import app.ui.BlendMath;
import app.ui.CharTable;
import app.ui.CodePointReader;
import app.ui.DispatchSeed;
import app.ui.IntMath2;
import app.ui.KeySeed;
import app.ui.Logger2;
import app.ui.MaskSeed;
import app.ui.MixMath;
import app.ui.NameSeed;
import app.ui.OffsetMath;
import app.ui.SaltSeed;
import app.ui.StepMath;
import app.ui.TagSeed;
import app.ui.TmoneyStatusListener;
import app.ui.TmoneyStatusRequest;

public class TmoneyStatusPushEventIntentService extends IntentService {

    /**
     * Assigned once in the static initializer below, so it is set before any constructor or static
     * method of this class runs.
     */
    public static final String statusAction;
    public static final String statusExtra;

    /**
     * Written only by dispatch case 5, before the status request is sent.
     */
    public String pendingStatus;

    static {
        int dispatchSeed = DispatchSeed.value();
        int mask = MixMath.mix(1623142757, -1062152795);
        int key = BlendMath.blend(1348412729, 1348420526);
        // The expression (~mask & dispatchSeed | ~dispatchSeed & mask) is mask XOR dispatchSeed;
        // with mask 0b1100 and seed 0b1010 it gives 0b0110.
        statusAction = MixMath.decode("", (short) (MaskSeed.value() ^ (~mask & dispatchSeed | ~dispatchSeed & mask)),
                (short) (MaskSeed.value() ^ key));
        int extraKey = IntMath2.combine(~1846283976 & 0x4ff533cf | ~1341469647 & 0x6e0c0ec8, 569977608);
        statusExtra = IntMath2.decode("", (short) (SaltSeed.value() ^ extraKey));
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // IntentService calls this on its worker thread, one intent at a time, so the dispatch
        // work stays off the main thread.
        dispatch(222725, intent);
    }

    public void refresh() {
        dispatch(453121, new Object[0]);
    }

    public static void start() {
        dispatchStatic(476164, new Object[0]);
    }

    public TmoneyStatusPushEventIntentService() {
        // The decoded name becomes the IntentService worker thread name, so it must be computed in
        // a static helper before super() completes.
        super(decodeServiceName());
    }

    // Decodes the worker thread name handed to IntentService.
    private static String decodeServiceName() {
        short shift = (short) IntMath2.combine(NameSeed.value(), 26406);
        short offset = (short) MixMath.mix(NameSeed.value(), 5550);
        // Output buffer sized to the source length in chars; a code point never yields more
        // entries than chars, so indices stay in bounds.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            int index = table.toIndex(codePoint);
            int shifted = OffsetMath.offset(shift, length);
            // (shifted & index) + (shifted | index) equals shifted + index; for 6 and 3 that is 2
            // + 7 = 9.
            codes[length] = table.fromIndex((shifted & index) + (shifted | index) - offset);
            // length + 1 without the + operator
            int carry = 1;
            // Each pass moves the carry one bit left until it clears; with length 3 it goes 3,1 ->
            // 2,2 -> 0,4 -> 4,0, ending with length 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Only the first length entries are filled, so the string is cut to that count.
        return new String(codes, 0, length);
    }

    private Object dispatch(int i, Object... objArr) {
        // For the positive codes passed in this class the remainder is never negative, because
        // Java's % takes the sign of the dividend. Any code that matches no case returns null with
        // no effect.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                {
                    // Builds the log tag the same way as decodeServiceName, but subtracts
                    // StepMath.step(tagShift, position) and tagOffset from each index.
                    short tagShift = (short) BlendMath.blend(MaskSeed.value(), 3654);
                    short tagOffset = (short) (MaskSeed.value() ^ 0x74bb);
                    int[] tagCodes = new int[""
                            .length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        tagCodes[tagLength] = table.fromIndex(table.toIndex(codePoint) - StepMath.step(tagShift, tagLength) - tagOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = sum;
                        }
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageSeed = (short) MixMath.mix(MaskSeed.value(), 11806);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        int index = table.toIndex(codePoint);
                        // Per-position key; the loop below adds the code point's index to it bit
                        // by bit, so 5 plus 3 passes 5,3 -> 6,2 -> 4,4 -> 0,8 -> 8,0 and yields 8.
                        int decoded = BlendMath.merge(BlendMath.merge(messageSeed, messageSeed), messageLength);
                        // decoded + index without the + operator
                        while (index != 0) {
                            int sum = decoded ^ index;
                            index = (decoded & index) << 1;
                            decoded = sum;
                        }
                        messageCodes[messageLength] = table.fromIndex(decoded);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = messageLength ^ carry;
                            carry = (messageLength & carry) << 1;
                            messageLength = sum;
                        }
                    }
                    Logger2.log(tag, new String(messageCodes, 0, messageLength));
                    // The listener receives this service instance, so the request's result is
                    // reported back to it.
                    new TmoneyStatusRequest().send(new TmoneyStatusListener(this));
                    break;
                }
            case 5:
                {
                    // Expects the handled Intent as the first argument; any other type would throw
                    // ClassCastException.
                    Intent intent = (Intent) objArr[0];
                    this.pendingStatus = StepMath.decode("",
                            (short) BlendMath.blend(TagSeed.value(), -4701));
                    int firstKey = KeySeed.value();
                    int secondKey = KeySeed.value();
                    // The first mask equals the complement of firstKey XOR 0x7ae6, because ~-31463
                    // is 0x7ae6; the second equals secondKey XOR 0xffffd240, because -11712 is
                    // 0xffffd240.
                    String tag = IntMath2.decodePair("", (short) (~-31463 & firstKey | ~firstKey & ~0x7ae6),
                            (short) ((secondKey | 0xffffd240) & (~secondKey | ~-11712)));
                    short messageSeed = (short) BlendMath.blend(TagSeed.value(), -29717);
                    int[] messageCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int messageLength = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        messageCodes[messageLength] = table.fromIndex(table.toIndex(codePoint) - StepMath.step(BlendMath.merge(StepMath.step(messageSeed, messageSeed), messageSeed), messageLength));
                        messageLength++;
                    }
                    Logger2.log(tag, new String(messageCodes, 0, messageLength));
                    Logger2.log(OffsetMath.decode("", (short) (TagSeed.value() ^ 0xfffffd41)),
                            BlendMath.decode("", (short) BlendMath.blend(TagSeed.value(), -30813)));
                    new TmoneyStatusRequest().send(new TmoneyStatusListener(this));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 4:
                {
                    // An explicit Intent naming this class, so startService delivers it to this
                    // service's onHandleIntent.
                    Intent intent = new Intent(PaycoApplication.Ke, TmoneyStatusPushEventIntentService.class);
                    PaycoApplication.Ke.startService(intent);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public route into the private dispatcher that forwards the code and arguments unchanged and
     * returns its result, null in every case.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
