/*
 * Runs three loan-charge actions for an activity through one private dispatcher. Each public entry
 * point passes a fixed id and its arguments to dispatch111, which picks a branch by that id modulo
 * a divisor computed at run time from MersenneRandom, and hands any other remainder to the
 * parent's dispatch. One branch opens the loan confirmation screen with LOAN_CHARGE_REQUEST, one
 * tells the listener when a result with that request code comes back, and one builds a JSON body
 * from eight strings and sends it to the loan charge identification endpoint. Replies to that
 * request go through resultHandler and a callback built on this handler.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanConfirmActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class LoanChargeHandler extends BaseActivityResultHandler implements ShareBridge {

    /**
     * Gets onRequestStart before the identification request is built and onLoanConfirmReturned
     * when a result with LOAN_CHARGE_REQUEST arrives.
     */
    public Listener2 listener;
    /**
     * A single constant serves both for starting the confirmation screen and for matching its
     * result, so the two cannot drift apart.
     */
    public static final int LOAN_CHARGE_REQUEST = 8000;

    /**
     * Created once in the constructor and reused as the handler of every identification request
     * this instance sends.
     */
    public ApiRequestHandler2 resultHandler;

    public LoanChargeHandler(Listener2 listener2) {
        this.listener = listener2;
        this.resultHandler = new ApiRequestHandler2();
    }

    @Override
    public void showAlert(Activity activity, String value) {
        // Branch 314 reads exactly this shape: an Activity at index 0 and a String at index 1.
        dispatch111(667464, activity, value);
    }

    @Override
    public void onResult(Activity context, int requestCode, int resultCode, Intent data) {
        // Branch 1 casts the arguments in this order, so Activity, two boxed ints and an Intent
        // must stay at indexes 0 to 3.
        dispatch111(727801, context, requestCode, resultCode, data);
    }

    @Override
    public void sendShareInfo(Activity activity, String firstValue, String secondValue, String thirdValue,
            String fourthValue, String fifthValue, String sixthValue, String seventhValue, String eighthValue) {
        // Nine arguments in this order, read back by index 0 to 8 in branch 1062.
        dispatch111(607562, activity, firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue,
                seventhValue, eighthValue);
    }

    /**
     * Not a compile-time constant; the static block assigns it once when the class is initialized.
     */
    public static final String LOOKUP_KEY;

    /**
     * Each call computes the divisor afresh, so the branch chosen depends on the provider value at
     * that moment. A zero divisor throws ArithmeticException. Handled branches return null, and
     * for any other remainder the remainder itself, not the original id, goes to super.dispatch.
     */
    private Object dispatch111(int methodId, Object... args) {
        // Java's % keeps the sign of methodId, so the positive ids used here never produce a
        // negative residue.
        int residue = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (residue) {
            case 1: {
                Activity activity = (Activity) args[0];
                // A wrong argument type throws ClassCastException, and a null Integer throws
                // NullPointerException when unboxed.
                int requestCode = (Integer) args[1];
                int resultCode = ((Integer) args[2]).intValue();
                Intent data = (Intent) args[3];
                // any return from the loan confirmation screen is reported
                if (requestCode == LOAN_CHARGE_REQUEST) {
                    listener.onLoanConfirmReturned();
                }
                break;
            }
            case 314: {
                Activity activity = (Activity) args[0];
                String handleStr = (String) args[1];
                // The request code given here is the one branch 1 compares against.
                HanwhaLoanConfirmActivity.startForResult(activity, handleStr, LOAN_CHARGE_REQUEST);
                break;
            }
            case 1062: {
                // builds the loan charge identification request and sends it
                Activity activity = (Activity) args[0];
                String firstValue = (String) args[1];
                String secondValue = (String) args[2];
                String thirdValue = (String) args[3];
                String fourthValue = (String) args[4];
                String fifthValue = (String) args[5];
                String sixthValue = (String) args[6];
                String seventhValue = (String) args[7];
                String eighthValue = (String) args[8];
                // The listener is told before the map is built, so it gets the start signal even
                // if a later step throws.
                listener.onRequestStart();
                // A HashMap keeps one value per key, so if two built keys came out equal, the
                // later put would replace the earlier value.
                HashMap<String, String> map = new HashMap<>();
                int firstSeed = PcgRandom.seedInt();
                // The expression (c & s) | (~c & ~s) with c = ~-30290 equals ~(s ^ c), cut to 16
                // bits by the cast.
                map.put(TextDecoder.decodeText("", (short) (~-30290 & firstSeed | ~firstSeed & ~0x7651)), firstValue);

                short secondShift = (short) (PcgRandom.seedInt() ^ 0xfffff306);
                // The array length is the source string's length, and the loop writes one slot for
                // each item the cursor returns.
                int[] secondKey = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int code = secondCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int shift = secondShift;
                    int carry = secondShift;
                    // This loop adds without +: XOR gives the sum without carries and the shifted
                    // AND gives the carries. Starting from shift = carry = secondShift, it ends at
                    // 2 * secondShift.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Adds the index in the same way, so with secondShift 3 and index 2 the shift
                    // goes 3, 6, 8.
                    int offset = secondLength;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    // (a & b) + (a | b) equals a + b, so each output is transform(measured + 2 *
                    // secondShift + index).
                    secondKey[secondLength] = strategy.transform((shift & measured) + (shift | measured));
                    // (n & 1) + (n | 1) equals n + 1: for n = 2 that is 0 + 3 = 3, and for n = 3
                    // it is 1 + 3 = 4.
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                // Only the filled prefix of the array becomes the key.
                map.put(new String(secondKey, 0, secondLength), secondValue);

                int thirdSeedA = MersenneRandom.nextInt();
                int thirdSeedB = MersenneRandom.nextInt();
                // Both shorts use the same ~(seed ^ constant) pattern, each with its own seed.
                map.put(Sha256Util.decodeString("", (short) (~-608 & thirdSeedA | ~thirdSeedA & ~0x25f),
                        (short) (~-4093 & thirdSeedB | ~thirdSeedB & ~0xffc)), thirdValue);

                int fourthSeedA = PcgRandom.seedInt();
                int fourthSeedB = PcgRandom.seedInt();
                // (s | ~c) & (~s | c) with c = ~-24031 again equals ~(s ^ c).
                map.put(KeyedStringDecoder.decode("", (short) ((fourthSeedA | 0xffffa221) & (~fourthSeedA | ~-24031)),
                        (short) (~-24717 & fourthSeedB | ~fourthSeedB & ~0x608c)), fourthValue);

                int fifthSeed = SeedProviderT.nextValue();
                short fifthShift = (short) ((fifthSeed | 0xfffffad6) & (~fifthSeed | ~-1322));
                int[] fifthKey = new int["".length()];
                StringCursor fifthCursor = new StringCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int code = fifthCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // Unlike the other keys, the index is mixed in with XOR, not added: with shift
                    // 5 and index 3 the start is 6, and then measured is added.
                    int sum = fifthShift ^ fifthLength;
                    while (measured != 0) {
                        int next = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = next;
                    }
                    fifthKey[fifthLength] = strategy.transform(sum);
                    fifthLength = (fifthLength & 1) + (fifthLength | 1);
                }
                map.put(new String(fifthKey, 0, fifthLength), fifthValue);

                // TextUtils.isEmpty is true for both null and "", so the sixth value is left out
                // of the map rather than sent empty.
                if (!TextUtils.isEmpty(sixthValue)) {
                    int sixthSeed = MaskProvider.value();
                    // With c = 9617, (~c & s) | (~s & c) equals s ^ c.
                    map.put(PayloadCodec.decodeStringWithKey("", (short) (~9617 & sixthSeed | ~sixthSeed & 0x2591)),
                            sixthValue);
                }
                if (!TextUtils.isEmpty(seventhValue)) {
                    int seventhSeed = SeedProviderK.getCachedInt();
                    // (s | c) & (~s | ~c) is s ^ c for c = 17539.
                    short seventhShift = (short) ((seventhSeed | 0x4483) & (~seventhSeed | ~17539));
                    int[] seventhKey = new int["".length()];
                    StringCursor seventhCursor = new StringCursor("");
                    int seventhLength = 0;
                    while (seventhCursor.hasNext()) {
                        int code = seventhCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        seventhKey[seventhLength] = strategy.transform(strategy.measure(code)
                                - ((seventhShift & seventhShift) + (seventhShift | seventhShift) + seventhLength));
                        // Adds one to seventhLength through the carry loop.
                        int one = 1;
                        while (one != 0) {
                            int next = seventhLength ^ one;
                            one = (seventhLength & one) << 1;
                            seventhLength = next;
                        }
                    }
                    map.put(new String(seventhKey, 0, seventhLength), seventhValue);
                }
                // The tag and format are built only when logging is on, and the whole map goes in
                // as a single JSON string argument.
                if (DebugSettings.isLogEnabled()) {
                    Object[] logArgs = {new JSONObject(map).toString()};
                    int tagSeed = SeedProviderT.nextValue();
                    String tag = TagDecoder.decode("", (short) (~-9772 & tagSeed | ~tagSeed & ~0x262b));
                    int formatSeed = MersenneRandom.nextInt();
                    short formatShift = (short) (~-23555 & formatSeed | ~formatSeed & ~0x5c02);
                    int[] format = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int code = formatCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // This starts at 2 * formatShift, then adds formatShift, the index and
                        // measured. With formatShift 2, index 1 and measured 100 the value goes 4,
                        // 6, 7, 107.
                        int shift = (formatShift & formatShift) + (formatShift | formatShift);
                        int carry = formatShift;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int offset = formatLength;
                        while (offset != 0) {
                            int sum = shift ^ offset;
                            offset = (shift & offset) << 1;
                            shift = sum;
                        }
                        while (measured != 0) {
                            int sum = shift ^ measured;
                            measured = (shift & measured) << 1;
                            shift = sum;
                        }
                        format[formatLength] = strategy.transform(shift);
                        int one = 1;
                        while (one != 0) {
                            int next = formatLength ^ one;
                            one = (formatLength & one) << 1;
                            formatLength = next;
                        }
                    }
                    ErrorLogger.warnf(tag, new String(format, 0, formatLength), logArgs);
                }

                short lastShift = (short) (SeedProviderK.getCachedInt() ^ 0xb52);
                int lastSeed = SeedProviderK.getCachedInt();
                // (s | c) & (~s | ~c) with c = 6343 equals s ^ c.
                short lastOffset = (short) ((lastSeed | 0x18c7) & (~lastSeed | ~6343));
                int[] lastKey = new int["".length()];
                StringCursor lastCursor = new StringCursor("");
                int lastLength = 0;
                while (lastCursor.hasNext()) {
                    int code = lastCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // Each output is transform(measured - (lastShift + index) + lastOffset).
                    int shift = lastShift;
                    int carry = lastLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int value = measured - shift;
                    int add = lastOffset;
                    while (add != 0) {
                        int sum = value ^ add;
                        add = (value & add) << 1;
                        value = sum;
                    }
                    lastKey[lastLength] = strategy.transform(value);
                    int one = 1;
                    while (one != 0) {
                        int next = lastLength ^ one;
                        one = (lastLength & one) << 1;
                        lastLength = next;
                    }
                }
                // The eighth value is always put, with no emptiness check, unlike the sixth and
                // seventh.
                map.put(new String(lastKey, 0, lastLength), eighthValue);
                // The body is built from the final map, so every optional key that was skipped is
                // absent from the request.
                JSONObject jsonObject = new JSONObject(map);
                ApiRequestHandler2 handler = resultHandler;
                // The callback is passed in both listener positions of CallbackRequest4.
                CouponSearchPresenter2 callback = new CouponSearchPresenter2(this);
                new PaymentLabels();
                CallbackRequest4 callbackRequest4 = new CallbackRequest4(handler, ResultResponse12.class, callback, callback);
                new RequestParams3().sendRequest(activity, ApiEndpoints.LOAN_POINT_CHARGE.IDENTIFICATION_LOAN_CHARGE.getUrl(), jsonObject, "", true, callbackRequest4);
                break;
            }
            default:
                // The parent receives the residue, so its own branch numbers are matched against
                // the already reduced value.
                return super.dispatch(residue, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Outside callers go through the same reduction as the three entry points above.
        return dispatch111(methodId, args);
    }


    static {
        int seed = SeedProviderK.getCachedInt();
        // ~c & seed | ~seed & c with c = 1488924031 equals seed ^ c, and the next line XORs that
        // with the mask value.
        int c2 = ~1488924031 & seed | ~seed & 0x58bf2d7f;
        int mask = MaskProvider.value();
        short s = (short) (~c2 & mask | ~mask & c2);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int shift = s;
            int carry = length;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each output is transform(measured - (s + index)), with the index added through the
            // carry loop above.
            codes[length] = strategy.transform(measured - shift);
            length = ((length & 1) + (length | 1));
        }
        LOOKUP_KEY = new String(codes, 0, length);
    }
}
