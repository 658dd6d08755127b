/*
 * Shows the result of registering a point-charge code: the charged amount, an optional
 * waiting-point notice built from four colored text segments, and either a single confirm button
 * or a two-button bar chosen by the code that was entered. Every public entry point and override
 * forwards a numeric code to one of two switch methods: dispatchStatic for static calls and
 * dispatch for instance calls. Each reduces the code by a modulus mixed from
 * MersenneRandom.nextInt() before picking a case. createIntent packs a RegistrationResult and the
 * entered code into the launching Intent, and onCreate reads them back into registrationResult,
 * chargePoint and inputCode before any view is filled, so that order must hold. Confirming routes
 * on inputCode to a follow-up screen or broadcast and then finishes the activity. Touch events may
 * be handed to InputHook before normal dispatch.
 */
package com.milevo.payapp.menu.coupon.promotion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity;
import com.milevo.payapp.menu.point.widget.CmsTitleLinkView;
import com.milevo.payapp.widget.button.SubmitGrayRedTwoButton;

import app.ui.PointChargeClickListener;
import app.ui.StringUtils2;
import app.ui.AmountFormatter;
import app.ui.TextFormatter2;
import app.ui.ViewAnimations;
import app.ui.ErrorLogger;
import app.ui.ResultClickListener;
import app.ui.RandomGenerator;
import app.ui.HideViewClickListener;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ActivityTransition;
import app.ui.TermsConstants;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.RegistrationResult;
import app.ui.PointChargeResultCallback2;
import app.ui.ByteUtils4;
import app.ui.ByteUtils2;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.BroadcastHelper;
import app.ui.PayloadParser;
import app.ui.SeedSource;
import app.ui.SeedTable;
import app.ui.TextDecoder;
import app.ui.FieldDecoder4;
import app.ui.StringDecoderN;
import app.ui.StringDecoderM;
import app.ui.CharShiftDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 충전권 등록 >> 결과 화면
 */

public class PointChargeRegistrationResultActivity extends SubGnbActivity {

    /**
     * Charged amount, copied from registrationResult.chargePoint while the screen is created. The
     * amount text is formatted from this field, so it reads 0 until onCreate has read the Intent.
     */
    public int chargePoint;
    /**
     * Single confirm button. It is shown with a PointChargeClickListener when inputCode is
     * non-empty and differs from the comparison value derived during button setup. In every other
     * case it is set to GONE.
     */
    public View confirmBtnView;
    /**
     * Receives the amount formatted by AmountFormatter, followed by a suffix string built at
     * runtime and joined through TextFormatter2.concatNullable.
     */
    public TextView pointText;
    /**
     * Initialized with this activity and TermsConstants.text during view setup. The view must
     * already be looked up by then, or the setInit call dereferences null.
     */
    public CmsTitleLinkView cmsTitleLinkView;

    /**
     * Holds the colored waiting-point notice. Setup calls append on it rather than setText, so
     * each setup pass adds its segments after whatever text the view already shows.
     */
    public TextView waitPointText;
    /**
     * Assigned from the layout in onCreate together with the other waiting-point views. No
     * visibility change or listener is applied to it directly in this class.
     */
    public RelativeLayout waitPointInfoView;
    /**
     * Set to VISIBLE only when registrationResult.hasWaitPoint is TRUE. When the flag is null or
     * false, it keeps whatever visibility the layout gives it.
     */
    public RelativeLayout waitPointFieldWrap;

    /**
     * Static key text fixed once when the class loads. The static initializer builds it from a
     * short key mixed from MersenneRandom and KeyTable values, with one offset per character
     * position.
     */
    public static final String pointChargeKey;
    /**
     * Built in the static initializer in the same way as pointChargeKey, but keyed from
     * RandomGenerator's seed and with a ShortTable entry mixed into each position's offset.
     */
    public static final String couponKey;
    /**
     * Produced by TextDecoder.decode with a key formed from RegisterBank.computeIntHash() and a
     * SecureSeed value, instead of an inline per-character loop.
     */
    public static final String resultKey;

    /**
     * Two-button bar, used when inputCode is empty or equals the derived comparison value. Its
     * clickListener field is assigned directly with a PointChargeResultCallback2 that holds this
     * activity.
     */
    public SubmitGrayRedTwoButton confirmTwoButton;

    /**
     * Gets a ResultClickListener and becomes VISIBLE only when a waiting point exists. In every
     * other case it is left untouched.
     */
    public ImageView waitPointQuestionButton;
    /**
     * Gets a HideViewClickListener only when a waiting point exists. It is the counterpart of
     * waitPointQuestionButton.
     */
    public ImageView pointInfoCloseButton;

    /**
     * Read from the launching Intent with getSerializableExtra in onCreate. The Intent must carry
     * it with a non-null chargePoint, because that value is unboxed with intValue() in the same
     * expression that stores it.
     */
    public RegistrationResult registrationResult;

    /**
     * Code the user entered, replaced only when the launching Intent has the matching extra. It
     * starts as a non-null String, so the equals calls in the confirm flow and the button setup
     * can run even when no extra was passed.
     */
    public String inputCode = "";

    static {
        // Each of the three keys below is built the same way. A 16-bit key is formed by XOR-ing a
        // runtime seed with a constant mask. Each character from a StringCursor is then handled by
        // the ShiftStrategy chosen for it: measure maps the character to an int, an
        // index-dependent offset is added, and transform maps the sum back. Mask expressions of
        // the form (a | b) & (~a | ~b) equal a XOR b.
        int seed = MersenneRandom.nextInt();
        int mask = (0x73c14bf1 | 0x2bad8783) & (~1942047729 | ~732792707);
        // mixedSeed is seed XOR mask, written as ~mask & seed | ~seed & mask. The next line
        // combines it with the KeyTable value the same way, and the cast to short keeps only the
        // low 16 bits of the result.
        int mixedSeed = ~mask & seed | ~seed & mask;
        int keySeed = KeyTable.getIntValue();
        short key = (short) (~mixedSeed & keySeed | ~keySeed & mixedSeed);
        // One output slot per source character. new String(chars, 0, index) later turns the filled
        // slots into text, treating each int as a code point.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            int measure = strategy.measure(next);
            // shift is key XOR position, so each position gets its own offset. (shift & measure) +
            // (shift | measure) equals shift + measure; for example, 5 and 3 give 1 + 7 = 8.
            int shift = key ^ index;
            chars[index] = strategy.transform((shift & measure) + (shift | measure));
            // This loop adds 1 to index by carry propagation. Starting from 3, the steps are (2,
            // carry 2), (0, carry 4), (4, carry 0), ending at 4. The loop always stops, because
            // the carry moves left until it falls off the top bit.
            int bit = 1;
            while (bit != 0) {
                int bitSum = index ^ bit;
                bit = (index & bit) << 1;
                index = bitSum;
            }
        }
        // index ends equal to the number of characters written, so the String covers exactly the
        // filled part of chars.
        pointChargeKey = new String(chars, 0, index);
        int mask1 = ~2012668322 & 0x11e0587c | ~299915388 & 0x77f6e1a2;
        // mask2 is mask1 XOR a constant. The same (a | b) & (~a | ~b) pattern is used, and the
        // short key1 below is the seed XOR mask2.
        int mask2 = (mask1 | 0x99e95b53) & (~mask1 | ~-1712759981);
        int seed1 = RandomGenerator.getSeedInt();
        short key1 = (short) (~mask2 & seed1 | ~seed1 & mask2);
        int[] chars1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int next = cursor1.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            int measure = strategy.measure(next);
            // Table entries repeat with period ShortTable.values.length, because the position is
            // reduced modulo that length before indexing.
            short tableValue = ShortTable.values[index1 % ShortTable.values.length];
            // doubled is key1 + key1, and offset is doubled + position, because each & and | pair
            // sums its operands. shift then XORs that offset with the table entry before it is
            // added to measure.
            int doubled = (key1 & key1) + (key1 | key1);
            int offset = (doubled & index1) + (doubled | index1);
            int shift = (tableValue | offset) & (~tableValue | ~offset);
            chars1[index1] = strategy.transform((shift & measure) + (shift | measure));
            // Adds 1 to index1, since the low bit plus the OR with 1 always make one more. For
            // example, 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            index1 = (index1 & 1) + (index1 | 1);
        }
        couponKey = new String(chars1, 0, index1);
        int seed2 = SecureSeed.randomInt();
        int mask3 = (0x115fcfae | 0xbccabb31) & (~291491758 | ~-1127564495);
        // & binds tighter than ^, so the key is the RegisterBank hash XOR (seed2 XOR mask3). The
        // cast keeps the low 16 bits.
        resultKey = TextDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ (seed2 | mask3) & (~seed2 | ~mask3)));
    }

    /**
     * Builds the Intent that opens this screen, carrying the registration result and the entered
     * code as extras. The work happens in the dispatchStatic case that reads a Context, a
     * RegistrationResult and a String from args in that order, so the argument order here must
     * stay in step with that case. An unmatched code returns null, and the cast lets null through.
     */
    public static Intent createIntent(Context context, RegistrationResult registrationResult, String inputCode) {
        return (Intent) dispatchStatic(557998,
                context,
                registrationResult,
                inputCode);
    }

    /**
     * Runs the confirm flow for the given activity through dispatchStatic. The matching case casts
     * args[0] to this activity type, picks a destination from inputCode, and then always finishes
     * the activity.
     */
    public static void handleConfirm(PointChargeRegistrationResultActivity activity) {
        dispatchStatic(533736, activity);
    }

    @Override
    public int getExtraLayoutId() {
        // dispatch returns Object, so the layout case's int resource id comes back boxed and is
        // unboxed by this cast. A null result here would throw on unboxing.
        return (Integer) dispatch(752068);
    }

    @Override
    public SubGnbType getGnbType() {
        // The type case returns SubGnbType.NONE, which fits with setup calling hideSubGnb before
        // filling the views.
        return (SubGnbType) dispatch(921889);
    }

    /**
     * Reduces i modulo 0x586c8949 XOR MersenneRandom.nextInt() and switches on the remainder.
     * Java's % keeps the sign of i, so only non-negative codes can land on the listed cases.
     * Remainders that match no case return null straight away, and the confirm case also returns
     * null because it never assigns intent.
     */
    public static Object dispatchStatic(int i, Object... args) {
        Intent intent = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 16: {
                // args[0] must be this activity. The branches below test inputCode against
                // runtime-derived codes in a fixed order, and the first match wins; a non-empty
                // code that matches none of them only finishes the screen.
                PointChargeRegistrationResultActivity activity = (PointChargeRegistrationResultActivity) args[0];
                // A blank code leads to the welcome screen through ActivityLauncher7 instead of
                // any code-specific destination.
                if (StringUtils2.isEmpty(activity.inputCode)) {
                    ActivityLauncher7.openWelcomeScreen(activity);
                } else if (activity.inputCode.equals(ByteUtils4.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa2cb)))) {
                    int seed = PcgRandom.seedInt();
                    BroadcastHelper.sendAction(activity, ByteUtils2.decodeWithShift("", (short) ((seed | 0xffffac3f) & (~seed | ~-21441))));
                    short key = (short) (PcgRandom.seedInt() ^ 0xffffb1ad);
                    int seed1 = PcgRandom.seedInt();
                    short key1 = (short) (~-7638 & seed1 | ~seed1 & ~0x1dd5);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int codePoint = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        // Per character, the result is measure minus (key + position), and then
                        // key1 is added. Each &/| pair is a sum, so with key 10 and position 2, a
                        // measure of 100 becomes 88 before key1 is added.
                        int shifted = forCode.measure(nextChar) - ((key & codePoint) + (key | codePoint));
                        chars[codePoint] = forCode.transform((shifted & key1) + (shifted | key1));
                        int bit = 1;
                        while (bit != 0) {
                            int bitSum = codePoint ^ bit;
                            bit = (codePoint & bit) << 1;
                            codePoint = bitSum;
                        }
                    }
                    BroadcastHelper.sendAction(activity, new String(chars, 0, codePoint));
                    GiftShopMyRenewalActivity.launch(activity);
                } else {
                    // Otherwise inputCode is compared with a second value. That value is built
                    // with an offset of position times step, XOR-ed with key.
                    String code = activity.inputCode;
                    short key = (short) (PcgRandom.seedInt() ^ 0xffffaee0);
                    short step = (short) (PcgRandom.seedInt() ^ 0xffffdd22);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int codePoint = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int offset = codePoint * step;
                        int sum = (offset | key) & (~offset | ~key);
                        // Adds measure into sum by carry propagation: XOR is the partial sum and
                        // the shifted AND is the carry. For 6 + 3 the steps are (5, carry 4), (1,
                        // carry 8), (9, carry 0), ending at 9.
                        while (measure != 0) {
                            int partial = sum ^ measure;
                            measure = (sum & measure) << 1;
                            sum = partial;
                        }
                        chars[codePoint] = forCode.transform(sum);
                        codePoint++;
                    }
                    if (code.equals(new String(chars, 0, codePoint))) {
                        // On the second match, the broadcast is sent through the application
                        // context instead of the activity, and no screen is launched for this
                        // code.
                        Context applicationContext = activity.getApplicationContext();
                        short key2 = (short) (SeedSource.value() ^ 0xffffc17f);
                        int seed2 = SeedSource.value();
                        BroadcastHelper.sendAction(applicationContext,
                                StringDecoderN.decodeWithKey("", key2, (short) ((seed2 | 0xffffad15) & (~seed2 | ~-21227))));
                    } else {
                        // For the third comparison value, the carry loop doubles key3, because sum
                        // and carry both start at key3. position × step4 is then added, and the
                        // ShortTable entry is XOR-ed in before the sum with measure.
                        String code2 = activity.inputCode;
                        int seed3 = SeedSource.value();
                        short key3 = (short) ((seed3 | 0xffffa431) & (~seed3 | ~-23503));
                        int seed4 = SeedSource.value();
                        short step4 = (short) (~-6512 & seed4 | ~seed4 & ~0x196f);
                        int[] chars2 = new int["".length()];
                        StringCursor stringCursor2 = new StringCursor("");
                        int codePoint2 = 0;
                        while (stringCursor2.hasNext()) {
                            int nextChar = stringCursor2.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            int measure = forCode.measure(nextChar);
                            short tableValue = ShortTable.values[codePoint2 % ShortTable.values.length];
                            int sum = key3;
                            int carry = key3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = sum + codePoint2 * step4;
                            int mixed = ~offset & tableValue | ~tableValue & offset;
                            chars2[codePoint2] = forCode.transform((mixed & measure) + (mixed | measure));
                            codePoint2++;
                        }
                        // On the third match, ViewAnimations shows a message using the base
                        // context, and PointChargeSelectActivity is started with clear-top. A
                        // non-matching code takes no action here.
                        if (code2.equals(new String(chars2, 0, codePoint2))) {
                            ViewAnimations.showMessage(activity.getBaseContext());
                            PointChargeSelectActivity.startClearTop(activity);
                        }
                    }
                }
                // Runs after every branch, including the blank-code and no-match routes, so the
                // result screen closes whichever path was taken.
                activity.finish();
                break;
            }
            case 18: {
                // Arguments arrive in the order createIntent passes them: the context, the result
                // object, and the entered code.
                Context context = (Context) args[0];
                RegistrationResult registrationResult = (RegistrationResult) args[1];
                String str = (String) args[2];
                intent = new Intent(context, PointChargeRegistrationResultActivity.class);
                int seed = PcgRandom.seedInt();
                short key = (short) ((seed | 0xffff8186) & (~seed | ~-32378));
                int[] chars = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int codePoint = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // Per character, the result is measure minus (key XOR position). The loop that
                    // follows advances the position by one with carry propagation.
                    chars[codePoint] = forCode.transform(forCode.measure(nextChar) - (key ^ codePoint));
                    int bit = 1;
                    while (bit != 0) {
                        int bitSum = codePoint ^ bit;
                        bit = (codePoint & bit) << 1;
                        codePoint = bitSum;
                    }
                }
                // The result is stored under the name built above. onCreate reads it back with
                // getSerializableExtra under a name it derives separately, so both derivations
                // must produce the same string for the screen to find its data.
                intent.putExtra(new String(chars, 0, codePoint), registrationResult);
                short key1 = (short) (PcgRandom.seedInt() ^ 0xffffc34b);
                int seed1 = PcgRandom.seedInt();
                // The entered code is stored under a name from ReflectionHelper.decodeString.
                // onCreate checks its own derived name with hasExtra, and keeps the default
                // inputCode when that name is absent.
                intent.putExtra(ReflectionHelper.decodeString("", key1, (short) (~-20269 & seed1 | ~seed1 & ~0x4f2c)), str);
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    @Override
    public Object invokeDispatch(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Fills the amount text, the terms link, the waiting-point notice and the buttons through
     * dispatch. The view fields must already be assigned from the layout, and because the notice
     * is appended, each run adds another copy of its segments.
     */
    private void setupLayout() {
        dispatch(958289);
    }

    /**
     * Throws any Throwable unchanged while its generic bound lets callers skip declaring checked
     * exceptions. It is declared to return RuntimeException so callers can write throw rethrow(t)
     * as a statement; it never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Logs inputCode and chooses between the single button and the two-button bar through
     * dispatch. confirmTwoButton and confirmBtnView must already be assigned, or the visibility
     * calls dereference null.
     */
    private void setupListeners() {
        dispatch(133450);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The touch case returns super.dispatchTouchEvent's result as a Boolean, after it may have
        // passed the event to InputHook. It is unboxed here, so the case must never leave the
        // result null.
        return (Boolean) dispatch(524111, motionEvent);
    }

    /**
     * Uses the same modulus as dispatchStatic. The surrounding try passes any Throwable, including
     * checked ones from reflection, out through rethrow without wrapping. The default case hands
     * the reduced code, not the original i, to super.invokeDispatch.
     */
    private Object dispatch(int i, Object... args) {
        try {
            Object result = null;
            int code = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (code) {
                case 8:
                    result = ResourceIds6.layout.activity_point_charge_registration_result;
                    break;
                case 9:
                    result = SubGnbType.NONE;
                    break;
                case 19: {
                    // Log arguments are boxed into an Object[] for the varargs parameter of
                    // ErrorLogger.warnf. The tag and the format text are both built at runtime.
                    Object[] logArgs = {inputCode};
                    int seed = RegisterBank.computeIntHash();
                    short key = (short) (~24205 & seed | ~seed & 0x5e8d);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int codePoint = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        short tableValue = ShortTable.values[codePoint % ShortTable.values.length];
                        int sum = key;
                        int carry = codePoint;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Per character, the result is measure minus (table entry XOR (key +
                        // position)). The carry loop above produces key + position.
                        chars[codePoint] = forCode.transform(measure - ((tableValue | sum) & (~tableValue | ~sum)));
                        codePoint = (codePoint & 1) + (codePoint | 1);
                    }
                    String tag = new String(chars, 0, codePoint);
                    int seed1 = KeyTable.getIntValue();
                    int seed2 = KeyTable.getIntValue();
                    ErrorLogger.warnf(tag,
                            StringDecoder2.decodeWithKeyB("", (short) ((seed1 | 0xfa7) & (~seed1 | ~4007)),
                                    (short) ((seed2 | 0x55c9) & (~seed2 | ~21961))), logArgs);
                    // When inputCode is non-empty and differs from the derived comparison value,
                    // the single confirm button is used. The break then skips both the two-button
                    // setup and the second log call.
                    if (!StringUtils2.isEmpty(inputCode)) {
                        String str = inputCode;
                        short key2 = (short) (PcgRandom.seedInt() ^ 0xffffc9bf);
                        int[] chars2 = new int["".length()];
                        StringCursor stringCursor2 = new StringCursor("");
                        int codePoint2 = 0;
                        while (stringCursor2.hasNext()) {
                            int nextChar = stringCursor2.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            chars2[codePoint2] = forCode.transform(forCode.measure(nextChar) - ((key2 & codePoint2) + (key2 | codePoint2)));
                            codePoint2++;
                        }
                        if (!str.equals(new String(chars2, 0, codePoint2))) {
                            confirmTwoButton.setVisibility(8);
                            confirmBtnView.setVisibility(0);
                            confirmBtnView.setOnClickListener(new PointChargeClickListener(this));
                            break;
                        }
                    }
                    // Reached when inputCode is empty or equals the comparison value. The bar is
                    // made VISIBLE first, so the logged visibility is the value just set.
                    confirmTwoButton.setVisibility(0);
                    Object[] visibilityArgs = {confirmTwoButton.getVisibility()};
                    int seed3 = SecureSeed.randomInt();
                    short key3 = (short) (~2631 & seed3 | ~seed3 & 0xa47);
                    int[] chars3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int codePoint3 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar = stringCursor3.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        // sum starts as key3 + key3, and the carry loop adds key3 once more,
                        // giving 3 × key3; for key3 7 that is 21. The character is then measure
                        // minus (21 + position).
                        int sum = key3 + key3;
                        int carry = key3;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars3[codePoint3] = forCode.transform(measure - ((sum & codePoint3) + (sum | codePoint3)));
                        codePoint3++;
                    }
                    ErrorLogger.warnf(tag, new String(chars3, 0, codePoint3), visibilityArgs);
                    confirmBtnView.setVisibility(8);
                    // The two-button bar gets its callback only on this path. The single button is
                    // hidden in the line before.
                    confirmTwoButton.clickListener = new PointChargeResultCallback2(this);
                    break;
                }
                case 20: {
                    // The sub navigation bar is hidden and a SLIDE finish animation is requested
                    // before any content is filled.
                    hideSubGnb();
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.SLIDE);
                    ViewAnimations.showMessage(this);
                    TextView textView = this.pointText;
                    // Formats chargePoint, so that field must already have been read from the
                    // Intent. Otherwise the amount shows as 0.
                    String sanitizeText = AmountFormatter.sanitizeText(chargePoint);
                    int seed = SecureSeed.randomInt();
                    short key = (short) (~11461 & seed | ~seed & 0x2cc5);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int codePoint = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        // The first carry loop doubles key, and the second adds the position, so
                        // sum is 2 × key + position. For key 4 at position 3 that is 11, which is
                        // then added to measure.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = codePoint;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        chars[codePoint] = forCode.transform((sum & measure) + (sum | measure));
                        codePoint++;
                    }
                    textView.setText(TextFormatter2.concatNullable(sanitizeText, new String(chars, 0, codePoint)));
                    cmsTitleLinkView.setInit(this, TermsConstants.text);
                    // hasWaitPoint is a Boolean, so the null check comes before unboxing. A null
                    // flag counts as no waiting point and leaves those views as the layout set
                    // them.
                    Boolean hasWaitPoint = registrationResult.hasWaitPoint;
                    if (hasWaitPoint != null && hasWaitPoint) {
                        waitPointFieldWrap.setVisibility(0);
                        waitPointQuestionButton.setVisibility(0);
                        waitPointQuestionButton.setOnClickListener(new ResultClickListener(this));
                        pointInfoCloseButton.setOnClickListener(new HideViewClickListener(this));
                    }
                    short key2 = (short) (KeyTable.getIntValue() ^ 0x619a);
                    short step2 = (short) (KeyTable.getIntValue() ^ 0x4022);
                    int[] chars2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int codePoint2 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar = stringCursor2.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        // Multiplication binds before XOR, so each character is measure minus
                        // ((position × step2) XOR key2).
                        chars2[codePoint2] = forCode.transform(forCode.measure(nextChar) - (codePoint2 * step2 ^ key2));
                        codePoint2++;
                    }
                    String firstText = new String(chars2, 0, codePoint2);
                    // The notice is made of four segments colored first, second, first and second
                    // color in turn, and each span covers its whole segment. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a segment's edges does
                    // not take its color.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(firstText);
                    String firstColor = FieldDecoder4.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x313f),
                            (short) (RegisterBank.computeIntHash() ^ 0x3738));
                    // Color.parseColor throws IllegalArgumentException when the derived text is
                    // not a valid color. firstColor is parsed again later for the third segment.
                    int parseColor = Color.parseColor(firstColor);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(parseColor), 0, firstText.length(), 33);
                    String secondText = ByteUtils4.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffff80ca));
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(secondText);
                    int seed3 = KeyTable.getIntValue();
                    short key3 = (short) (~31035 & seed3 | ~seed3 & 0x793b);
                    int[] chars3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int codePoint3 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar = stringCursor3.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        short tableValue = ShortTable.values[codePoint3 % ShortTable.values.length];
                        int doubled = key3 + key3;
                        int offset = (doubled & codePoint3) + (doubled | codePoint3);
                        // offset is 2 × key3 + position. The character is (offset XOR table entry)
                        // + measure, and the position then advances by one through the &/| sum.
                        chars3[codePoint3] = forCode.transform((~offset & tableValue | ~tableValue & offset) + measure);
                        codePoint3 = (codePoint3 & 1) + (codePoint3 | 1);
                    }
                    String secondColor = new String(chars3, 0, codePoint3);
                    int parseColor1 = Color.parseColor(secondColor);
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(parseColor1), 0, secondText.length(), 33);
                    // Appending a SpannableStringBuilder keeps the spans set on the appended text,
                    // so each segment keeps its own color.
                    spannableStringBuilder.append(spannableStringBuilder2);
                    int seed4 = SecureSeed.randomInt();
                    String thirdText = TextDecoder.decode("", (short) ((seed4 | 0x70ba) & (~seed4 | ~28858)));
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(thirdText);
                    int parseColor2 = Color.parseColor(firstColor);
                    spannableStringBuilder3.setSpan(new ForegroundColorSpan(parseColor2), 0, thirdText.length(), 33);
                    spannableStringBuilder.append(spannableStringBuilder3);
                    short key5 = (short) (PcgRandom.seedInt() ^ 0xffffcf10);
                    int[] chars5 = new int["".length()];
                    StringCursor stringCursor5 = new StringCursor("");
                    int codePoint5 = 0;
                    while (stringCursor5.hasNext()) {
                        int nextChar = stringCursor5.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int sum = key5;
                        int carry = codePoint5;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum is key5 + position from the carry loop, and (sum & measure) + (sum |
                        // measure) adds measure to it. The loop that follows advances the position
                        // by one.
                        chars5[codePoint5] = forCode.transform((sum & measure) + (sum | measure));
                        int bit = 1;
                        while (bit != 0) {
                            int bitSum = codePoint5 ^ bit;
                            bit = (codePoint5 & bit) << 1;
                            codePoint5 = bitSum;
                        }
                    }
                    String fourthText = new String(chars5, 0, codePoint5);
                    SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(fourthText);
                    int parseColor3 = Color.parseColor(secondColor);
                    spannableStringBuilder4.setSpan(new ForegroundColorSpan(parseColor3), 0, fourthText.length(), 33);
                    spannableStringBuilder.append(spannableStringBuilder4);
                    // Appends the finished four-segment notice after the text the waiting-point
                    // view already holds.
                    waitPointText.append(spannableStringBuilder);
                    Object[] logArgs = {inputCode};
                    // This tag is reused for both log calls in this case, the inputCode log and
                    // the visibility log.
                    String tag = ByteUtils2.decodeWithShift("", (short) (KeyTable.getIntValue() ^ 0x7e82));
                    ErrorLogger.warnf(tag,
                            StringDecoderN.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0xffffdbca),
                                    (short) (MersenneRandom.nextInt() ^ 0xffffa20f)), logArgs);
                    // Same button rule as the listener setup: a non-empty code that differs from
                    // the comparison value gets the single button, and break skips everything
                    // after it.
                    if (!StringUtils2.isEmpty(inputCode)) {
                        String str = inputCode;
                        int seed6 = SeedSource.value();
                        int seed7 = SeedSource.value();
                        if (!str.equals(StringDecoder2.decodeWithKeyA("",
                                (short) ((seed6 | 0xffffd8b3) & (~seed6 | ~-10061)),
                                (short) (~-31664 & seed7 | ~seed7 & ~0x7baf)))) {
                            confirmTwoButton.setVisibility(8);
                            confirmBtnView.setVisibility(0);
                            confirmBtnView.setOnClickListener(new PointChargeClickListener(this));
                            break;
                        }
                    }
                    // Two-button path. The visibility is logged right after being set, and the
                    // single button is then hidden.
                    confirmTwoButton.setVisibility(0);
                    Object[] visibilityArgs = {confirmTwoButton.getVisibility()};
                    int seed8 = MersenneRandom.nextInt();
                    ErrorLogger.warnf(tag,
                            StringDecoderN.decodeWithKey("",
                                    (short) ((seed8 | 0xffffab5e) & (~seed8 | ~-21666)), (short) (MersenneRandom.nextInt() ^ 0xffffb497)), visibilityArgs);
                    confirmBtnView.setVisibility(8);
                    confirmTwoButton.clickListener = new PointChargeResultCallback2(this);
                    break;
                }
                case 21: {
                    // The Bundle arrives as args[0]. The superclass's onCreate runs before the
                    // Intent is read or any view is looked up.
                    super.onCreate((Bundle) args[0]);
                    Intent intent = getIntent();
                    int seed = SeedTable.value();
                    short key = (short) (~30680 & seed | ~seed & 0x77d8);
                    int seed1 = SeedTable.value();
                    short step = (short) (~28794 & seed1 | ~seed1 & 0x707a);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int codePoint = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        short tableValue = ShortTable.values[codePoint % ShortTable.values.length];
                        int doubled = key + key;
                        int offset = codePoint * step;
                        // + binds tighter than ^, so mixed is the table entry XOR (2 × key +
                        // position × step). The character is mixed + measure.
                        int mixed = tableValue ^ (doubled & offset) + (doubled | offset);
                        chars[codePoint] = forCode.transform((mixed & measure) + (mixed | measure));
                        codePoint++;
                    }
                    // Stores the deserialized result in registrationResult and unboxes its
                    // chargePoint in one expression. A missing extra or a null chargePoint ends
                    // here with a NullPointerException.
                    chargePoint = (registrationResult = (RegistrationResult) intent.getSerializableExtra(new String(chars, 0, codePoint))).chargePoint.intValue();
                    String extraKey = StringDecoderM.decodeString("", (short) (SecureSeed.randomInt() ^ 0x62));
                    // The hasExtra guard keeps inputCode at its initial value when the launching
                    // Intent carried no code.
                    if (intent.hasExtra(extraKey)) {
                        inputCode = intent.getStringExtra(extraKey);
                    }
                    // Every setup step below dereferences these fields, so the lookups must stay
                    // above them. A missing id leaves the field null and fails at its first use.
                    this.confirmBtnView = findViewById(ResourceIds6.id.confirmBtn);
                    this.pointText = (TextView) findViewById(ResourceIds6.id.pointTxt);
                    this.cmsTitleLinkView = (CmsTitleLinkView) findViewById(ResourceIds6.id.cmsLinkView);
                    this.waitPointText = (TextView) findViewById(ResourceIds6.id.waitPointText);
                    this.waitPointInfoView = (RelativeLayout) findViewById(ResourceIds6.id.waitPointInfoView);
                    this.waitPointFieldWrap = (RelativeLayout) findViewById(ResourceIds6.id.waitPointFieldWrap);
                    this.waitPointQuestionButton = (ImageView) findViewById(ResourceIds6.id.waitPointQuestionView);
                    this.pointInfoCloseButton = (ImageView) findViewById(ResourceIds6.id.pointInfoViewCloseButton);
                    this.confirmTwoButton = (SubmitGrayRedTwoButton) findViewById(ResourceIds6.id.confirmTwoBtn);
                    // From here the steps match the layout-setup case, run inline once the data
                    // and views are in place.
                    hideSubGnb();
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.SLIDE);
                    ViewAnimations.showMessage(this);
                    TextView textView = this.pointText;
                    String sanitizeText = AmountFormatter.sanitizeText(chargePoint);
                    short key2 = (short) (PcgRandom.seedInt() ^ 0xffffdbf9);
                    int seed2 = PcgRandom.seedInt();
                    short key3 = (short) ((seed2 | 0xfffff1c3) & (~seed2 | ~-3645));
                    int[] chars2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int codePoint2 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar = stringCursor2.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        // sum becomes key2 + position from the first loop, and then + measure from
                        // the second. key3 is added at the end through the &/| sum.
                        int sum = key2;
                        int carry = codePoint2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (measure != 0) {
                            int partial = sum ^ measure;
                            measure = (sum & measure) << 1;
                            sum = partial;
                        }
                        chars2[codePoint2] = forCode.transform((sum & key3) + (sum | key3));
                        // Advances the position by one, using the same low-bit trick as the static
                        // initializer.
                        codePoint2 = (codePoint2 & 1) + (codePoint2 | 1);
                    }
                    textView.setText(TextFormatter2.concatNullable(sanitizeText, new String(chars2, 0, codePoint2)));
                    cmsTitleLinkView.setInit(this, TermsConstants.text);
                    Boolean hasWaitPoint = registrationResult.hasWaitPoint;
                    if (hasWaitPoint != null && hasWaitPoint) {
                        waitPointFieldWrap.setVisibility(0);
                        waitPointQuestionButton.setVisibility(0);
                        waitPointQuestionButton.setOnClickListener(new ResultClickListener(this));
                        pointInfoCloseButton.setOnClickListener(new HideViewClickListener(this));
                    }
                    int seed3 = RandomGenerator.getSeedInt();
                    short key4 = (short) (~-20086 & seed3 | ~seed3 & ~0x4e75);
                    int[] chars3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int codePoint3 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar = stringCursor3.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        short tableValue = ShortTable.values[codePoint3 % ShortTable.values.length];
                        int sum = key4;
                        int carry = codePoint3;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Per character, the result is measure minus ((key4 + position) XOR table
                        // entry). The XOR is written as ~a & b | ~b & a.
                        chars3[codePoint3] = forCode.transform(measure - (~sum & tableValue | ~tableValue & sum));
                        int bit = 1;
                        while (bit != 0) {
                            int bitSum = codePoint3 ^ bit;
                            bit = (codePoint3 & bit) << 1;
                            codePoint3 = bitSum;
                        }
                    }
                    String firstText = new String(chars3, 0, codePoint3);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(firstText);
                    int seed4 = KeyTable.getIntValue();
                    String firstColor = StringDecoder2.decodeWithKeyB("",
                            (short) (~12246 & seed4 | ~seed4 & 0x2fd6), (short) (KeyTable.getIntValue() ^ 0x4382));
                    int parseColor = Color.parseColor(firstColor);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(parseColor), 0, firstText.length(), 33);
                    String secondText = StringDecoderM.decodeStringB("", (short) (SecureSeed.randomInt() ^ 0x129b));
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(secondText);
                    int seed5 = SecureSeed.randomInt();
                    short key5 = (short) (~1682 & seed5 | ~seed5 & 0x692);
                    int[] chars4 = new int["".length()];
                    StringCursor stringCursor4 = new StringCursor("");
                    int codePoint4 = 0;
                    while (stringCursor4.hasNext()) {
                        int nextChar = stringCursor4.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int sum = key5;
                        int carry = key5;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop makes sum 2 × key5, so the subtracted amount is 3 × key5
                        // + position. For key5 2 at position 1, that takes 7 from measure.
                        chars4[codePoint4] = forCode.transform(measure - ((sum & key5) + (sum | key5) + codePoint4));
                        codePoint4 = (codePoint4 & 1) + (codePoint4 | 1);
                    }
                    String secondColor = new String(chars4, 0, codePoint4);
                    int parseColor1 = Color.parseColor(secondColor);
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(parseColor1), 0, secondText.length(), 33);
                    spannableStringBuilder.append(spannableStringBuilder2);
                    int seed6 = MersenneRandom.nextInt();
                    String thirdText = CharShiftDecoder.decode("", (short) (~-22632 & seed6 | ~seed6 & ~0x5867));
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(thirdText);
                    int parseColor2 = Color.parseColor(firstColor);
                    spannableStringBuilder3.setSpan(new ForegroundColorSpan(parseColor2), 0, thirdText.length(), 33);
                    spannableStringBuilder.append(spannableStringBuilder3);
                    int seed7 = RegisterBank.computeIntHash();
                    String fourthText = TextDecoder.decodeWithKeys("",
                            (short) ((seed7 | 0x468a) & (~seed7 | ~18058)), (short) (RegisterBank.computeIntHash() ^ 0x732e));
                    SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(fourthText);
                    int parseColor3 = Color.parseColor(secondColor);
                    spannableStringBuilder4.setSpan(new ForegroundColorSpan(parseColor3), 0, fourthText.length(), 33);
                    spannableStringBuilder.append(spannableStringBuilder4);
                    // Adds the completed notice once on the creation path. It is appended after
                    // any text already in the view.
                    waitPointText.append(spannableStringBuilder);
                    Object[] logArgs = {inputCode};
                    short key6 = (short) (SecureSeed.randomInt() ^ 0x1dea);
                    int seed8 = SecureSeed.randomInt();
                    short key7 = (short) (~3071 & seed8 | ~seed8 & 0xbff);
                    int[] chars5 = new int["".length()];
                    StringCursor stringCursor5 = new StringCursor("");
                    int codePoint5 = 0;
                    while (stringCursor5.hasNext()) {
                        int nextChar = stringCursor5.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        // Per character, the result is measure minus (key6 + position) minus key7.
                        // The position then advances by one.
                        chars5[codePoint5] = forCode.transform(forCode.measure(nextChar) - (key6 + codePoint5) - key7);
                        codePoint5 = (codePoint5 & 1) + (codePoint5 | 1);
                    }
                    String tag = new String(chars5, 0, codePoint5);
                    int seed9 = RandomGenerator.getSeedInt();
                    short key8 = (short) ((seed9 | 0xffffdb51) & (~seed9 | ~-9391));
                    int[] chars6 = new int["".length()];
                    StringCursor stringCursor6 = new StringCursor("");
                    int codePoint6 = 0;
                    while (stringCursor6.hasNext()) {
                        int nextChar = stringCursor6.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        // sum is key8 XOR position, and the following loop adds measure to it by
                        // carry propagation.
                        int sum = key8 ^ codePoint6;
                        while (measure != 0) {
                            int partial = sum ^ measure;
                            measure = (sum & measure) << 1;
                            sum = partial;
                        }
                        chars6[codePoint6] = forCode.transform(sum);
                        int bit = 1;
                        while (bit != 0) {
                            int bitSum = codePoint6 ^ bit;
                            bit = (codePoint6 & bit) << 1;
                            codePoint6 = bitSum;
                        }
                    }
                    // Logs inputCode with a runtime-built tag and format. The same tag is reused
                    // for the visibility log further down.
                    ErrorLogger.warnf(tag, new String(chars6, 0, codePoint6), logArgs);
                    if (!StringUtils2.isEmpty(inputCode)) {
                        String str = inputCode;
                        int seed10 = SeedTable.value();
                        short key9 = (short) (~6308 & seed10 | ~seed10 & 0x18a4);
                        int[] chars7 = new int["".length()];
                        StringCursor stringCursor7 = new StringCursor("");
                        int codePoint7 = 0;
                        while (stringCursor7.hasNext()) {
                            int nextChar = stringCursor7.nextChar();
                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                            int measure = forCode.measure(nextChar);
                            // With Java precedence, sum is the table entry XOR (2 × key9 +
                            // position). measure is then added by the carry loop.
                            int sum = ShortTable.values[codePoint7 % ShortTable.values.length] ^ (key9 & key9) + (key9 | key9) + codePoint7;
                            while (measure != 0) {
                                int partial = sum ^ measure;
                                measure = (sum & measure) << 1;
                                sum = partial;
                            }
                            chars7[codePoint7] = forCode.transform(sum);
                            codePoint7++;
                        }
                        // Same button rule as the other setup cases: a non-empty, non-matching
                        // code shows the single confirm button and breaks before the two-button
                        // lines.
                        if (!str.equals(new String(chars7, 0, codePoint7))) {
                            confirmTwoButton.setVisibility(8);
                            confirmBtnView.setVisibility(0);
                            confirmBtnView.setOnClickListener(new PointChargeClickListener(this));
                            break;
                        }
                    }
                    confirmTwoButton.setVisibility(0);
                    Object[] visibilityArgs = {confirmTwoButton.getVisibility()};
                    short key10 = (short) (SeedTable.value() ^ 0x2713);
                    int[] chars8 = new int["".length()];
                    StringCursor stringCursor8 = new StringCursor("");
                    int codePoint8 = 0;
                    while (stringCursor8.hasNext()) {
                        int nextChar = stringCursor8.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int sum = key10;
                        int carry = key10;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop doubles key10, so each character is measure minus (2 ×
                        // key10 + position).
                        chars8[codePoint8] = forCode.transform(measure - (sum + codePoint8));
                        codePoint8++;
                    }
                    ErrorLogger.warnf(tag, new String(chars8, 0, codePoint8), visibilityArgs);
                    confirmBtnView.setVisibility(8);
                    // Two-button path of onCreate. After this the case returns null, which the
                    // void onCreate ignores.
                    confirmTwoButton.clickListener = new PointChargeResultCallback2(this);
                    break;
                }
                case 2521: {
                    // args[0] is the touch event forwarded by dispatchTouchEvent.
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    // Every step up to the InputHook calls runs while holding the lock on
                    // InputHook.class. Concurrent touch handling therefore waits until the flag
                    // reads, manager caching and recording are complete.
                    synchronized (InputHook.class) {
                        int mask = (0x302bd1d8 | 0x302bc847) & (~808178136 | ~808175687);
                        short key = (short) (SeedTable.value() ^ (~176009783 & 0xa7db43b | ~176010299 & 0xa7db237));
                        int seed = SeedTable.value();
                        // The class and field names are built at runtime. The static field they
                        // name is read reflectively, and any lookup failure is swallowed, leaving
                        // firstFlag null.
                        String flagClassName = ByteUtils2.decodeWithKeys("", key, (short) ((seed | mask) & (~seed | ~mask)));
                        int mask1 = (0x1d2ef83c | 0xe2d17ac5) & (~489617468 | ~-489588027);
                        int seed1 = PcgRandom.seedInt();
                        String flagFieldName = StringDecoderM.decodeString("", (short) (~mask1 & seed1 | ~seed1 & mask1));
                        Object firstFlag = null;
                        try {
                            Class<?> cls = Class.forName(flagClassName);
                            Field field;
                            // 0 != 0 is always false, so getDeclaredField is used. It finds fields
                            // declared on that class whatever their access, but not inherited
                            // ones. setAccessible then lets private fields be read.
                            if (0 != 0) {
                                field = cls.getField(flagFieldName);
                            } else {
                                field = cls.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        // The remaining work runs only while this flag reads false. The value is
                        // cast to AtomicBoolean and read with get().
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int mask2 = (0x19a9a15e | 0xe6560ce4) & (~430547294 | ~-430568220);
                            int mask3 = ~-935342065 & 0x37c07476 | ~935359606 & 0xc83fd00f;
                            int seed2 = SeedSource.value();
                            short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
                            int seed3 = SeedSource.value();
                            short key3 = (short) (~mask3 & seed3 | ~seed3 & mask3);
                            int[] chars = new int["".length()];
                            StringCursor stringCursor = new StringCursor("");
                            int codePoint = 0;
                            while (stringCursor.hasNext()) {
                                int nextChar = stringCursor.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                int measure = forCode.measure(nextChar);
                                // sum is key2 + position, then measure is added, then key3 by the
                                // second loop, so each character is key2 + position + measure +
                                // key3.
                                int sum = key2 + codePoint;
                                while (measure != 0) {
                                    int partial = sum ^ measure;
                                    measure = (sum & measure) << 1;
                                    sum = partial;
                                }
                                int carry = key3;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                chars[codePoint] = forCode.transform(sum);
                                codePoint = (codePoint & 1) + (codePoint | 1);
                            }
                            String flagClassName2 = new String(chars, 0, codePoint);
                            int mask4 = (0x1141e1d3 | 0x79b2d060) & (~289530323 | ~2041761888);
                            int mask5 = (mask4 | 0x68f377cc) & (~mask4 | ~1760786380);
                            int seed4 = SecureSeed.randomInt();
                            String flagFieldName2 = PayloadParser.transformStringWithTable("", (short) ((seed4 | mask5) & (~seed4 | ~mask5)));
                            Object secondFlag = null;
                            try {
                                Class<?> cls = Class.forName(flagClassName2);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(flagFieldName2);
                                } else {
                                    field = cls.getDeclaredField(flagFieldName2);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            // A second AtomicBoolean, found through a separately derived class and
                            // field, must also read false before the window manager is handled.
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int mask6 = 0x331e4c15 ^ 0x2c75a7d2 ^ 0xe0946d5f;
                                int mask7 = 0x33f80a35 ^ 0x60ffc149 ^ 0xacf82197;
                                int seed5 = RandomGenerator.getSeedInt();
                                short key5 = (short) (~mask6 & seed5 | ~seed5 & mask6);
                                int seed6 = RandomGenerator.getSeedInt();
                                short key6 = (short) ((seed6 | mask7) & (~seed6 | ~mask7));
                                int[] chars1 = new int["".length()];
                                StringCursor stringCursor1 = new StringCursor("");
                                int codePoint1 = 0;
                                while (stringCursor1.hasNext()) {
                                    int nextChar = stringCursor1.nextChar();
                                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                    int measure = forCode.measure(nextChar);
                                    int sum = key5;
                                    int carry = codePoint1;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    while (measure != 0) {
                                        int partial = sum ^ measure;
                                        measure = (sum & measure) << 1;
                                        sum = partial;
                                    }
                                    // sum is key5 + position + measure from the two carry loops,
                                    // and the character is that sum minus key6.
                                    chars1[codePoint1] = forCode.transform(sum - key6);
                                    int bit = 1;
                                    while (bit != 0) {
                                        int bitSum = codePoint1 ^ bit;
                                        bit = (codePoint1 & bit) << 1;
                                        codePoint1 = bitSum;
                                    }
                                }
                                String holderClassName = new String(chars1, 0, codePoint1);
                                // The holder field name comes from StringDecoderM, with a key made
                                // of the RegisterBank hash XOR a constant pair.
                                String managerFieldName = StringDecoderM.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ (0x30d40424 ^ 0x30d476c5)));
                                Object cachedManager = null;
                                try {
                                    Class<?> cls = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(managerFieldName);
                                    } else {
                                        field = cls.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                // Looks up the window manager once and stores it for later touches
                                if ((WindowManager) cachedManager == null) {
                                    // On first use, a class is loaded by a derived name, and a
                                    // no-argument static method on it is invoked to obtain a
                                    // Context. InvocationTargetException is unwrapped so that the
                                    // method's own exception propagates through dispatch's catch.
                                    int mask8 = (~54400974 & 0x52598c2a | ~1381600298 & 0x33e17ce) ^ 0xae986c82;
                                    int seed7 = PcgRandom.seedInt();
                                    Class<?> appClass = Class.forName(PayloadParser.transformString("", (short) (~mask8 & seed7 | ~seed7 & mask8)));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int mask9 = 0xcd58e31 ^ 0x5bab55;
                                    int mask10 = (mask9 | 0xc8e4f0c) & (~mask9 | ~210652940);
                                    int seed8 = SecureSeed.randomInt();
                                    Method declaredMethod = appClass.getDeclaredMethod(CharShiftDecoder.decode("",
                                            (short) (~mask10 & seed8 | ~seed8 & mask10)), noTypes);
                                    Object contextObject;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        contextObject = declaredMethod.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextObject;
                                    // A null context skips caching, so the stored manager stays
                                    // null and the next touch tries again.
                                    if (context != null) {
                                        int mask11 = 0x6486c044 ^ 0x9b79684f;
                                        int mask12 = (0x1834b980 | 0xe7cb44e9) & (~406108544 | ~-406108951);
                                        int seed9 = PcgRandom.seedInt();
                                        int seed10 = PcgRandom.seedInt();
                                        String serviceName = TextDecoder.decodeWithKeys("",
                                                (short) ((seed9 | mask11) & (~seed9 | ~mask11)),
                                                (short) ((seed10 | mask12) & (~seed10 | ~mask12)));
                                        int mask13 = 0x4a2d7dc5 ^ 0xb5d29a2e;
                                        int mask14 = (0xa932d39 | 0x73ec4fa2) & (~177417529 | ~1944866722);
                                        int mask15 = (mask14 | 0x8680fbcb) & (~mask14 | ~-2038367285);
                                        int seed11 = MersenneRandom.nextInt();
                                        short key11 = (short) (~mask13 & seed11 | ~seed11 & mask13);
                                        int seed12 = MersenneRandom.nextInt();
                                        short key12 = (short) (~mask15 & seed12 | ~seed12 & mask15);
                                        int[] chars2 = new int["".length()];
                                        StringCursor stringCursor2 = new StringCursor("");
                                        int codePoint2 = 0;
                                        while (stringCursor2.hasNext()) {
                                            int nextChar = stringCursor2.nextChar();
                                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                            // Per character, the result is measure minus (key11 +
                                            // position) minus key12. The &/| pair adds key11 and
                                            // the position.
                                            chars2[codePoint2] = forCode.transform(forCode.measure(nextChar) - ((key11 & codePoint2) + (key11 | codePoint2)) - key12);
                                            codePoint2++;
                                        }
                                        // The context class and a one-parameter method on it are
                                        // resolved by derived names. The parameter's type is also
                                        // loaded by name, and serviceName is passed as the only
                                        // argument.
                                        Class<?> contextClass = Class.forName(new String(chars2, 0, codePoint2));
                                        Class[] paramTypes = {Class.forName(ByteUtils4.decodeString("",
                                                (short) (SeedSource.value() ^ (0x708a527b ^ 0x12c537aa ^ 0x9db0fd9b))))};
                                        Object[] serviceArgs = {serviceName};
                                        int mask16 = ~739089484 & 0x19a7e464 | ~430433380 & 0x2c0d9c4c;
                                        short key13 = (short) (SecureSeed.randomInt() ^ (~900364316 & mask16 | ~mask16 & 0x35aa781c));
                                        int[] chars3 = new int["".length()];
                                        StringCursor stringCursor3 = new StringCursor("");
                                        int codePoint3 = 0;
                                        while (stringCursor3.hasNext()) {
                                            int nextChar = stringCursor3.nextChar();
                                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                            int measure = forCode.measure(nextChar);
                                            short tableValue = ShortTable.values[codePoint3 % ShortTable.values.length];
                                            // sum is 2 × key13 + position, mixed is the table
                                            // entry XOR sum, and measure is then added by the
                                            // second carry loop.
                                            int sum = (key13 & key13) + (key13 | key13);
                                            int carry = codePoint3;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int mixed = tableValue ^ sum;
                                            while (measure != 0) {
                                                int partial = mixed ^ measure;
                                                measure = (mixed & measure) << 1;
                                                mixed = partial;
                                            }
                                            chars3[codePoint3] = forCode.transform(mixed);
                                            int bit = 1;
                                            while (bit != 0) {
                                                int bitSum = codePoint3 ^ bit;
                                                bit = (codePoint3 & bit) << 1;
                                                codePoint3 = bitSum;
                                            }
                                        }
                                        // getMethod finds public methods, including inherited
                                        // ones, unlike the getDeclaredField lookups used for the
                                        // static fields.
                                        Method method = contextClass.getMethod(new String(chars3, 0, codePoint3), paramTypes);
                                        Object serviceObject;
                                        try {
                                            method.setAccessible(true);
                                            serviceObject = method.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The invoked method's result is cast to WindowManager. A
                                        // result of any other type throws ClassCastException,
                                        // which dispatch rethrows.
                                        WindowManager manager = (WindowManager) serviceObject;
                                        int mask17 = ~1761365273 & 0x68fc5a37 | ~1761368631 & 0x68fc4d19;
                                        int seed13 = KeyTable.getIntValue();
                                        short key14 = (short) (~mask17 & seed13 | ~seed13 & mask17);
                                        int[] chars4 = new int["".length()];
                                        StringCursor stringCursor4 = new StringCursor("");
                                        int codePoint4 = 0;
                                        while (stringCursor4.hasNext()) {
                                            int nextChar = stringCursor4.nextChar();
                                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                            int measure = forCode.measure(nextChar);
                                            int sum = key14 + key14;
                                            int carry = codePoint4;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            // sum is 2 × key14 + position, so each character is
                                            // measure minus that amount.
                                            chars4[codePoint4] = forCode.transform(measure - sum);
                                            codePoint4 = (codePoint4 & 1) + (codePoint4 | 1);
                                        }
                                        String targetClassName = new String(chars4, 0, codePoint4);
                                        int mask18 = (0x2637d9e0 | 0x428c551b) & (~641194464 | ~1116493083);
                                        int mask19 = (mask18 | 0x9b4459f7) & (~mask18 | ~-1690019337);
                                        int seed14 = SeedSource.value();
                                        short key15 = (short) (~mask19 & seed14 | ~seed14 & mask19);
                                        int[] chars5 = new int["".length()];
                                        StringCursor stringCursor5 = new StringCursor("");
                                        int codePoint5 = 0;
                                        while (stringCursor5.hasNext()) {
                                            int nextChar = stringCursor5.nextChar();
                                            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                            int measure = forCode.measure(nextChar);
                                            int sum = key15;
                                            int carry = codePoint5;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            while (measure != 0) {
                                                int partial = sum ^ measure;
                                                measure = (sum & measure) << 1;
                                                sum = partial;
                                            }
                                            // sum is key15 + position + measure, taken directly as
                                            // the transformed value.
                                            chars5[codePoint5] = forCode.transform(sum);
                                            codePoint5 = (codePoint5 & 1) + (codePoint5 | 1);
                                        }
                                        String targetFieldName = new String(chars5, 0, codePoint5);
                                        try {
                                            Class<?> targetClass = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(targetFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            // set(null, manager) writes a static field. A failure
                                            // here is swallowed, which leaves the cached value
                                            // null, so the whole lookup runs again on a later
                                            // touch.
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int mask20 = 0x50b7f992 ^ 0x646e800d;
                                int mask21 = (mask20 | 0xcb268501) & (~mask20 | ~-886668031);
                                int seed15 = RandomGenerator.getSeedInt();
                                // After caching, the manager is read again from a separately
                                // derived holder. Processing of this touch continues only if that
                                // read gives a non-null value.
                                String holderClassName2 = ByteUtils2.decodeWithShift("",
                                        (short) ((seed15 | mask21) & (~seed15 | ~mask21)));
                                int mask22 = 0x2bf922ab ^ 0x2bf9067b;
                                int seed16 = SeedTable.value();
                                String managerFieldName2 = StringDecoderN.decodeWithOffset("", (short) ((seed16 | mask22) & (~seed16 | ~mask22)),
                                        (short) (SeedTable.value()
                                                ^ ((~2034278189 & 0x236af321 | ~594211617 & 0x79409f2d) ^ 0x5a2a1a3e)));
                                Object storedManager = null;
                                try {
                                    Class<?> cls = Class.forName(holderClassName2);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(managerFieldName2);
                                    } else {
                                        field = cls.getDeclaredField(managerFieldName2);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    // Filled from the default display of a third reflectively read
                                    // manager. It supplies the screen width and height used for
                                    // the edge check below.
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int mask23 = ~156490516 & 0x42ddb045 | ~1121824837 & 0x953db14;
                                    int mask24 = (mask23 | 0xb471e1f4) & (~mask23 | ~-1267605004);
                                    short key16 = (short) (RandomGenerator.getSeedInt()
                                            ^ (0x5f2ddf9d | 0xa0d23c8f) & (~1596841885 | ~-1596834673));
                                    int seed17 = RandomGenerator.getSeedInt();
                                    String holderClassName3 = StringDecoder2.decodeWithKeyA("", key16, (short) ((seed17 | mask24) & (~seed17 | ~mask24)));
                                    int mask25 = (0x7f7fee01 | 0x4ae58f62) & (~2139090433 | ~1256558434) ^ 0xca65f5b3;
                                    int mask26 = (~599282994 & 0x7416c6e4 | ~1947649764 & 0x23b85532) ^ 0xa8516107;
                                    int seed18 = RandomGenerator.getSeedInt();
                                    short key17 = (short) (~mask25 & seed18 | ~seed18 & mask25);
                                    int seed19 = RandomGenerator.getSeedInt();
                                    short key18 = (short) (~mask26 & seed19 | ~seed19 & mask26);
                                    int[] chars6 = new int["".length()];
                                    StringCursor stringCursor6 = new StringCursor("");
                                    int codePoint6 = 0;
                                    while (stringCursor6.hasNext()) {
                                        int nextChar = stringCursor6.nextChar();
                                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                                        int measure = forCode.measure(nextChar);
                                        short tableValue = ShortTable.values[codePoint6 % ShortTable.values.length];
                                        // offset is position × key18 + key17, and the character is
                                        // measure minus (table entry XOR offset).
                                        int offset = codePoint6 * key18 + key17;
                                        chars6[codePoint6] = forCode.transform(measure - ((tableValue | offset) & (~tableValue | ~offset)));
                                        codePoint6++;
                                    }
                                    String managerFieldName3 = new String(chars6, 0, codePoint6);
                                    Object windowManager = null;
                                    try {
                                        Class<?> cls = Class.forName(holderClassName3);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(managerFieldName3);
                                        } else {
                                            field = cls.getDeclaredField(managerFieldName3);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                    // MotionEvent coordinates are floats. The int casts truncate
                                    // them toward zero before they are compared with the margin.
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    // The border width is computed once from constant masks and
                                    // used on all four sides. A touch must be strictly inside the
                                    // width-minus-margin and height-minus-margin box.
                                    int margin = ~1591873667 & 0x5ee210c8 | ~1591873736 & 0x5ee21083;
                                    // Only touches away from the screen edges are handed to the input hook
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    // Normal touch dispatch runs on every path that does not throw, and its return
                    // value becomes this method's result. If an earlier reflective step throws
                    // instead, dispatch's catch rethrows it and this line is skipped.
                    result = super.dispatchTouchEvent(motionEvent);
                    break;
                }
                default:
                    // Unhandled codes go to the superclass with the already reduced value, so the
                    // superclass sees the remainder rather than the caller's original code.
                    return super.invokeDispatch(code, args);
            }
            return result;
        } catch (Throwable th) {
            // rethrow never returns. The throw keyword only lets the call stand as a statement
            // that ends the method.
            throw rethrow(th);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Forwards the Bundle to dispatch. The case that takes a Bundle calls super.onCreate,
        // reads the Intent extras, looks up the views and runs the full screen setup.
        dispatch(618651, bundle);
    }

}
