/*
 * A vertical index strip view: a static initializer builds a 22-entry label table once, and each
 * instance draws those labels stacked in one column, placing an icon in place of any label that
 * matches a comparison string. While drawing, it records each row's bottom y in the shared
 * itemBottoms array. Touch down/move events turn a y coordinate into the first row whose bottom
 * lies below it, and report that label to the listener. On touch up, a method looked up by
 * reflection is called on the handler with touchRunnable and 1000L, and then null is reported.
 * Every public entry point funnels into dispatch, an int-keyed switch whose case bodies hold all
 * the logic and share the instance fields set up during construction.
 */
package com.milevo.payapp.menu.addressbook.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.IndexTouchedListener;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.DensityUtil;
import app.ui.AppUtils2;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.IndexViewHider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IndexView extends View {
    /**
     * Static, so every IndexView instance reads and writes the same array; it holds the bottom y
     * coordinates in pixels from the most recent draw by any instance, and its length always
     * equals indexLabels.length.
     */
    public static float[] itemBottoms;
    public static final String emptyString;
    /**
     * Built once in the static block, in display order; the touch handler reports entries from
     * this array by the same index used for itemBottoms.
     */
    public static final String[] indexLabels;
    public Paint textPaint;
    /**
     * May stay null; both touch paths check it before each callback, so events are still consumed
     * without a listener.
     */
    public IndexTouchedListener touchListener;
    public Runnable touchRunnable;
    /**
     * Built from the Looper returned by a reflective call during initialization, and later used as
     * the target of the touch-up call.
     */
    public Handler handler;
    public Bitmap iconBitmap;

    static {
        // Casting to short keeps only the low 16 bits, which are sign-extended whenever the key
        // takes part in int arithmetic; for example, (short) 0x1FFFF becomes -1.
        short keyTag = (short) (SecureSeed.randomInt() ^ 0x22e6);
        int seedTag = SecureSeed.randomInt();
        // Forms such as ~c & s | ~s & c and (s | c) & (~s | ~c), used throughout, both equal s ^
        // c; with s = 6 (110) and c = 3 (011), s | c = 111 and ~s | ~c = ~010, so their AND is 101
        // = 5 = 6 ^ 3.
        emptyString = AppUtils2.decodeWithOffset("", keyTag, (short) (~17450 & seedTag | ~seedTag & 0x442a));
        String[] labels = new String[22];

        int seed0a = KeyTable.getIntValue();
        int seed0b = KeyTable.getIntValue();
        // Each label comes either from a helper taking a literal and one or two short keys, or
        // from an inline loop that maps every cursor value through a ShiftStrategy, applies a
        // per-index offset, and maps it back.
        labels[0] = StringDecoder2.decodeWithKeyA("", (short) (~25253 & seed0a | ~seed0a & 0x62a5), (short) (~3453 & seed0b | ~seed0b & 0xd7d));

        short key1a = (short) (RandomGenerator.getSeedInt() ^ 0xffffb7dd);
        short key1b = (short) (RandomGenerator.getSeedInt() ^ 0xffff957b);
        // The array is sized by the literal's char count, and the loop fills one slot per value
        // the cursor yields; new String(codes, 0, length) then reads only the filled prefix.
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            // The mask table is cycled by index, so with 4 entries index 5 uses values[1]; an
            // empty table would make the modulo throw ArithmeticException.
            short mask = ShortTable.values[length1 % ShortTable.values.length];
            int sum = length1 * key1b;
            int carry = key1a;
            // This loop adds carry into sum without using +: the XOR keeps the bits that have no
            // carry, and the shifted AND moves the carries one place left. For 5 + 3 it goes (5,3)
            // → (6,2) → (4,4) → (0,8) → (8,0), leaving sum = 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Taken together, the value written is code - (mask ^ (key1a + index * key1b)).
            codes1[length1] = shift.fromCode(code - ((mask | sum) & (~mask | ~sum)));
            length1++;
        }
        labels[1] = new String(codes1, 0, length1);

        int seed2a = SeedProviderT.seedValue();
        short key2a = (short) (~-11200 & seed2a | ~seed2a & ~0x2bbf);
        int seed2b = SeedProviderT.seedValue();
        short key2b = (short) ((seed2b | 0xffff870e) & (~seed2b | ~-30962));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            short mask = ShortTable.values[length2 % ShortTable.values.length];
            // The offset is 2 * key2a + index * key2b, since (a & b) + (a | b) always equals a +
            // b; it is XORed with the mask, and the carry loop below then adds the character code.
            int doubled = key2a + key2a;
            int step = length2 * key2b;
            int offset = (doubled & step) + (doubled | step);
            int sum = (mask | offset) & (~mask | ~offset);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[length2] = shift.fromCode(sum);
            // (n & 1) + (n | 1) equals n + 1 for every n; for 2 it gives 0 + 3 = 3, and for 3 it
            // gives 1 + 3 = 4.
            length2 = (length2 & 1) + (length2 | 1);
        }
        labels[2] = new String(codes2, 0, length2);

        int seed3 = RegisterBank.computeIntHash();
        labels[3] = CertificateUtil.decodeStringA("", (short) ((seed3 | 0x19d3) & (~seed3 | ~6611)));

        short key4 = (short) (SecureSeed.randomInt() ^ 0x5d7a);
        int seed4 = SecureSeed.randomInt();
        labels[4] = ReflectionHelper.decodeString("", key4, (short) ((seed4 | 0x150d) & (~seed4 | ~5389)));

        int seed5 = SecureSeed.randomInt();
        short key5 = (short) (~27072 & seed5 | ~seed5 & 0x69c0);
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            short mask = ShortTable.values[length5 % ShortTable.values.length];
            int sum = key5;
            int carry = length5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The written value is code - (mask ^ (key5 + index)), where the carry loop above
            // produced key5 + index.
            codes5[length5] = shift.fromCode(code - (~sum & mask | ~mask & sum));
            length5++;
        }
        labels[5] = new String(codes5, 0, length5);

        short key6a = (short) (KeyTable.getIntValue() ^ 0x5320);
        int seed6 = KeyTable.getIntValue();
        short key6b = (short) (~25691 & seed6 | ~seed6 & 0x645b);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int length6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            // sum starts as key6a + index, and the loop below adds the character code, so the
            // written value is code + key6a + index - key6b.
            int sum = (key6a & length6) + (key6a | length6);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes6[length6] = shift.fromCode(sum - key6b);
            // This is the same carry addition as above, applied to the index itself; it increments
            // length6 by exactly one.
            int carry = 1;
            while (carry != 0) {
                int partial = length6 ^ carry;
                carry = (length6 & carry) << 1;
                length6 = partial;
            }
        }
        labels[6] = new String(codes6, 0, length6);

        short key7 = (short) (RandomGenerator.getSeedInt() ^ 0xffffaa84);
        int[] codes7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int length7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            // No mask is used here: each code is lowered by key7 + index.
            codes7[length7] = shift.fromCode(shift.toCode(ch) - ((key7 & length7) + (key7 | length7)));
            length7++;
        }
        labels[7] = new String(codes7, 0, length7);

        int seed8 = MersenneRandom.nextMasked();
        labels[8] = PayloadParser.transformString("", (short) ((seed8 | 0xffffb697) & (~seed8 | ~-18793)));

        int seed9 = SecureSeed.randomInt();
        short key9 = (short) ((seed9 | 0x5624) & (~seed9 | ~22052));
        int[] codes9 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int length9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            // (k & k) + (k | k) is k + k, so sum is 2 * key9; the loop adds the index, and the
            // result is added to the code.
            int sum = (key9 & key9) + (key9 | key9);
            int carry = length9;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes9[length9] = shift.fromCode((sum & code) + (sum | code));
            length9++;
        }
        labels[9] = new String(codes9, 0, length9);

        int seed10a = MersenneRandom.nextMasked();
        short key10a = (short) ((seed10a | 0xffffe3eb) & (~seed10a | ~-7189));
        int seed10b = MersenneRandom.nextMasked();
        short key10b = (short) (~-14301 & seed10b | ~seed10b & ~0x37dc);
        int[] codes10 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int length10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            // The offset is (index * key10b) ^ key10a; Java's * binds tighter than ^, so the
            // product is formed first.
            codes10[length10] = shift.fromCode(shift.toCode(ch) - (length10 * key10b ^ key10a));
            length10 = (length10 & 1) + (length10 | 1);
        }
        labels[10] = new String(codes10, 0, length10);

        short key11a = (short) (SeedGenerator.getCachedInt() ^ 0x56e7);
        short key11b = (short) (SeedGenerator.getCachedInt() ^ 0xf36);
        int[] codes11 = new int["".length()];
        StringCursor cursor11 = new StringCursor("");
        int length11 = 0;
        while (cursor11.hasNext()) {
            int ch = cursor11.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            // Both keys are subtracted: code - (key11a + index) - key11b.
            codes11[length11] = shift.fromCode(shift.toCode(ch) - ((key11a & length11) + (key11a | length11)) - key11b);
            length11 = (length11 & 1) + (length11 | 1);
        }
        labels[11] = new String(codes11, 0, length11);

        int seed12 = MersenneRandom.nextMasked();
        short key12 = (short) ((seed12 | 0xffffc235) & (~seed12 | ~-15819));
        int[] codes12 = new int["".length()];
        StringCursor cursor12 = new StringCursor("");
        int length12 = 0;
        while (cursor12.hasNext()) {
            int ch = cursor12.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            // The offset is key12 ^ index, written in the XOR form, and it is added to the code
            // without a mask.
            int offset = (key12 | length12) & (~key12 | ~length12);
            codes12[length12] = shift.fromCode((offset & code) + (offset | code));
            int carry = 1;
            while (carry != 0) {
                int partial = length12 ^ carry;
                carry = (length12 & carry) << 1;
                length12 = partial;
            }
        }
        labels[12] = new String(codes12, 0, length12);

        int seed13 = KeyTable.getIntValue();
        short key13 = (short) ((seed13 | 0x5a70) & (~seed13 | ~23152));
        int[] codes13 = new int["".length()];
        StringCursor cursor13 = new StringCursor("");
        int length13 = 0;
        while (cursor13.hasNext()) {
            int ch = cursor13.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            short mask = ShortTable.values[length13 % ShortTable.values.length];
            int sum = (key13 & key13) + (key13 | key13);
            int carry = length13;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The written value is code + (mask ^ (2 * key13 + index)).
            int offset = (mask | sum) & (~mask | ~sum);
            codes13[length13] = shift.fromCode((offset & code) + (offset | code));
            length13++;
        }
        labels[13] = new String(codes13, 0, length13);

        short key14 = (short) (KeyTable.getIntValue() ^ 0x705c);
        int[] codes14 = new int["".length()];
        StringCursor cursor14 = new StringCursor("");
        int length14 = 0;
        while (cursor14.hasNext()) {
            int ch = cursor14.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            // Here the offset 2 * key14 + index is written directly with +, where other loops use
            // the carry form.
            codes14[length14] = shift.fromCode(shift.toCode(ch) - (key14 + key14 + length14));
            length14++;
        }
        labels[14] = new String(codes14, 0, length14);

        int seed15 = RegisterBank.computeIntHash();
        short key15 = (short) ((seed15 | 0xd0a) & (~seed15 | ~3338));
        int[] codes15 = new int["".length()];
        StringCursor cursor15 = new StringCursor("");
        int length15 = 0;
        while (cursor15.hasNext()) {
            int ch = cursor15.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            int sum = key15;
            int carry = length15;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop leaves key15 + index, so each code is raised by that amount.
            codes15[length15] = shift.fromCode(sum + code);
            length15++;
        }
        labels[15] = new String(codes15, 0, length15);

        int seed16 = SeedProviderT.seedValue();
        labels[16] = ByteUtils2.decodeShifted("", (short) ((seed16 | 0xffffabd4) & (~seed16 | ~-21548)));

        int seed17a = RegisterBank.computeIntHash();
        short key17a = (short) ((seed17a | 0x5501) & (~seed17a | ~21761));
        int seed17b = RegisterBank.computeIntHash();
        short key17b = (short) (~24048 & seed17b | ~seed17b & 0x5df0);
        int[] codes17 = new int["".length()];
        StringCursor cursor17 = new StringCursor("");
        int length17 = 0;
        while (cursor17.hasNext()) {
            int ch = cursor17.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            int sum = key17a;
            int carry = length17;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The written value is code - (key17a + index) + key17b.
            codes17[length17] = shift.fromCode(code - sum + key17b);
            length17++;
        }
        labels[17] = new String(codes17, 0, length17);

        int seed18a = RandomGenerator.getSeedInt();
        int seed18b = RandomGenerator.getSeedInt();
        labels[18] = StringDecoder2.decodeWithKeyA("", (short) (~-5621 & seed18a | ~seed18a & ~0x15f4), (short) (~-5691 & seed18b | ~seed18b & ~0x163a));

        int seed19a = RandomGenerator.getSeedInt();
        short key19a = (short) ((seed19a | 0xffffc532) & (~seed19a | ~-15054));
        int seed19b = RandomGenerator.getSeedInt();
        short key19b = (short) (~-2390 & seed19b | ~seed19b & ~0x955);
        int[] codes19 = new int["".length()];
        StringCursor cursor19 = new StringCursor("");
        int length19 = 0;
        while (cursor19.hasNext()) {
            int ch = cursor19.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            short mask = ShortTable.values[length19 % ShortTable.values.length];
            int step = length19 * key19b;
            // The offset is index * key19b + key19a, XORed with the mask and subtracted from the
            // code.
            int offset = (step & key19a) + (step | key19a);
            codes19[length19] = shift.fromCode(code - (~offset & mask | ~mask & offset));
            length19++;
        }
        labels[19] = new String(codes19, 0, length19);

        int seed20a = RandomGenerator.getSeedInt();
        short key20a = (short) ((seed20a | 0xffffbe89) & (~seed20a | ~-16759));
        int seed20b = RandomGenerator.getSeedInt();
        short key20b = (short) (~-32689 & seed20b | ~seed20b & ~0x7fb0);
        int[] codes20 = new int["".length()];
        StringCursor cursor20 = new StringCursor("");
        int length20 = 0;
        while (cursor20.hasNext()) {
            int ch = cursor20.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            short mask = ShortTable.values[length20 % ShortTable.values.length];
            // Adding key20a to itself gives 2 * key20a; the offset then adds index * key20b, is
            // XORed with the mask, and is added to the code.
            int sum = key20a;
            int carry = key20a;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + length20 * key20b;
            codes20[length20] = shift.fromCode(((mask | offset) & (~mask | ~offset)) + code);
            int increment = 1;
            while (increment != 0) {
                int next = length20 ^ increment;
                increment = (length20 & increment) << 1;
                length20 = next;
            }
        }
        labels[20] = new String(codes20, 0, length20);

        int seed21 = SeedProviderT.seedValue();
        labels[21] = CertificateUtil.decodeStringA("", (short) (~-22881 & seed21 | ~seed21 & ~0x5960));
        // Assigned only after all 22 slots are filled, so no code sees a partly built table
        // through the static final field.
        indexLabels = labels;
    }


    /**
     * Each constructor calls init after super, so the view's fields are set before the framework
     * first measures, draws or delivers touches.
     */
    public IndexView(Context context) {super(context); init();}
    public IndexView(Context context, AttributeSet attrs) {super(context, attrs); init();}
    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr); init();}

    private void init() {
        // Passes a fixed operation code to dispatch, which chooses a case from it as described
        // there.
        dispatch(412426);
    }

    /**
     * Because T is erased, the unchecked cast does nothing at runtime, so any Throwable, checked
     * or not, propagates unwrapped; the RuntimeException return type only lets callers write throw
     * rethrow(t) so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private Object dispatch(int op, Object... args) {
        try {
            // The case key is op modulo a value computed at each call from
            // MersenneRandom.nextMasked(); Java's % keeps the sign of op, so these positive codes
            // give a non-negative key. A zero divisor would throw ArithmeticException, which the
            // catch below passes on. Keys that match no case fall through to return null.
            switch (op % (0x586c8949 ^ MersenneRandom.nextMasked())) {
                case 1:
                    // The listener is stored without a null check; null simply turns off the
                    // callbacks.
                    touchListener = (IndexTouchedListener) args[0];
                    return null;

                case 6: {
                    textPaint = new Paint();
                    // Each new instance replaces the shared static array with zeros sized to the
                    // label count, so bottoms recorded by other instances are discarded.
                    itemBottoms = new float[indexLabels.length];

                    int seedA = PcgRandom.nextValue();
                    int seedB = PcgRandom.nextValue();
                    // The class and method named by built strings are resolved at runtime; a
                    // missing class or method throws ClassNotFoundException or
                    // NoSuchMethodException out through dispatch.
                    Class<?> looperSource = Class.forName(ReflectionHelper.decodeString("", (short) ((seedA | 0xffffa4ae) & (~seedA | ~-23378)), (short) (~-26787 & seedB | ~seedB & ~0x68a2)));
                    Class[] paramTypes1 = new Class[0];
                    Object[] args1 = new Object[0];
                    int seedC = RandomGenerator.getSeedInt();
                    short key = (short) ((seedC | 0xffffcb7f) & (~seedC | ~-13441));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy shift = ShiftStrategy.of(ch);
                        int code = shift.toCode(ch);
                        short mask = ShortTable.values[length % ShortTable.values.length];
                        int offset = key + length;
                        // The method name is built by subtracting mask ^ (key + index) from each
                        // code.
                        codes[length] = shift.fromCode(code - (~offset & mask | ~mask & offset));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length ^ carry;
                            carry = (length & carry) << 1;
                            length = next;
                        }
                    }
                    // getDeclaredMethod with an empty parameter array finds only a no-argument
                    // method declared on that exact class, not one it inherits.
                    Method looperGetter = looperSource.getDeclaredMethod(new String(codes, 0, length), paramTypes1);
                    Object result1;
                    try {
                        looperGetter.setAccessible(true);
                        // The null receiver means a static method is invoked; its result must be a
                        // Looper, or the cast below throws ClassCastException.
                        result1 = looperGetter.invoke(null, args1);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes on the callee's own exception instead of the
                        // reflective wrapper.
                        throw e.getCause();
                    }
                    handler = new Handler((Looper) result1);

                    // The runnable keeps a reference to this view and is what the touch-up path
                    // later hands to the handler.
                    touchRunnable = new IndexViewHider(this);

                    iconBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds6.drawable.icon_ser_gift_wt);
                    // The icon is scaled to a 12dp square with filtering off, so pixels are
                    // sampled without smoothing.
                    iconBitmap = Bitmap.createScaledBitmap(iconBitmap, DensityUtil.dpToPx(12.0F), DensityUtil.dpToPx(12.0F), false);
                    return null;
                }

                case 7: {
                    Canvas canvas = (Canvas) args[0];
                    super.onDraw(canvas);
                    // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                    textPaint.setColor(-1);
                    textPaint.setTextSize(DensityUtil.dpToPx(12.0F));

                    float itemHeight = DensityUtil.dpToPx(21.0F);
                    // startY is the text baseline for the current row; each row advances it by
                    // itemHeight, and the new value is recorded as that row's bottom.
                    float startY = DensityUtil.dpToPx(10.5F);

                    int i = 0;
                    for (String label : indexLabels) {
                        int seedA = RandomGenerator.getSeedInt();
                        short keyA = (short) ((seedA | 0xffffe758) & (~seedA | ~-6312));
                        int seedB = RandomGenerator.getSeedInt();
                        short keyB = (short) (~-2866 & seedB | ~seedB & ~0xb31);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy shift = ShiftStrategy.of(ch);
                            // For each label, a comparison string is built as code + keyA + index
                            // - keyB, then tested for equality with the label.
                            codes[length] = shift.fromCode(keyA + length + shift.toCode(ch) - keyB);
                            int carry = 1;
                            while (carry != 0) {
                                int next = length ^ carry;
                                carry = (length & carry) << 1;
                                length = next;
                            }
                        }
                        if (new String(codes, 0, length).equals(label)) {
                            // Unlike drawText, which treats y as the baseline, drawBitmap treats
                            // startY as the icon's top edge; the extra 14 added below is in raw
                            // pixels, not dp.
                            canvas.drawBitmap(iconBitmap, DensityUtil.dpToPx(5.0F), startY, textPaint);
                            startY += 14;
                        } else if (label.charAt(0) >= 'ㄱ' && label.charAt(0) <= 'ㅎ') {
                            // Hangul consonant labels sit slightly further left
                            canvas.drawText(label, DensityUtil.dpToPx(5.0F), startY, textPaint);
                        } else {
                            // Other labels are drawn 1.5dp further right than Hangul consonants; a
                            // label reaching charAt(0) while empty would throw
                            // StringIndexOutOfBoundsException.
                            canvas.drawText(label, DensityUtil.dpToPx(6.5F), startY, textPaint);
                        }
                        startY += itemHeight;
                        // At density 2 (21dp = 42px, 10.5dp = 21px), with no icon row, the bottoms
                        // come out as 63, 105, 147 and so on; an icon row in first place would
                        // give 21 + 14 + 42 = 77.
                        itemBottoms[i++] = startY;
                    }
                    return null;
                }

                case 8: {
                    int measureSpecWidth = (Integer) args[0];
                    int measureSpecHeight = (Integer) args[1];
                    int width;
                    int height;
                    int widthMode = MeasureSpec.getMode(measureSpecWidth);
                    int heightMode = MeasureSpec.getMode(measureSpecHeight);
                    // EXACTLY uses the size from the spec; AT_MOST uses a fixed 21dp width;
                    // UNSPECIFIED yields 0.
                    width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpecWidth) : (widthMode == MeasureSpec.AT_MOST ? DensityUtil.dpToPx(21.0F) : 0);
                    // With the 22 labels, the AT_MOST height is dpToPx(22 * 20 + 15 + 10.5), which
                    // is dpToPx(465.5).
                    height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpecHeight) : (heightMode == MeasureSpec.AT_MOST ? DensityUtil.dpToPx(indexLabels.length * 20 + 15 + 10.5F) : 0);
                    setMeasuredDimension(width, height);
                    return null;
                }

                case 9:
                    // This is the only case that returns a non-null value, which onTouchEvent
                    // needs for its Boolean unboxing.
                    return op_642899(args);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        return null;
    }

    private boolean op_642899(Object[] args) throws Throwable {
        MotionEvent event = (MotionEvent) args[0];
        // getAction() is compared without masking, so pointer-index bits from multi-touch events
        // make those actions match no case; they are still consumed, because the method returns
        // true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Every down or move makes the view visible again, even if the runnable had hidden
                // it.
                setVisibility(VISIBLE);

                if (touchListener != null) {
                    float touchY = event.getY();
                    int i = 0;
                    // With bottoms 63, 105, 147, a touch at y = 80 fails 80 < 63 and passes 80 <
                    // 105, so index 1 is reported. A y below the last bottom reports nothing.
                    // Before any draw, every bottom is 0, so only a negative y, from a move
                    // dragged above the view, matches, and it gives the first label.
                    for (float bottom : itemBottoms) {
                        if (touchY < bottom) {
                            touchListener.onIndexTouched(indexLabels[i]);
                            break;
                        }
                        i += 1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP: {
                Handler target = this.handler;
                Runnable runnable = touchRunnable;
                int seedA = KeyTable.getIntValue();
                short key = (short) ((seedA | 0x1899) & (~seedA | ~6297));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy shift = ShiftStrategy.of(ch);
                    // The class name is built by subtracting key + index from each code.
                    codes[length] = shift.fromCode(shift.toCode(ch) - (key + length));
                    length = (length & 1) + (length | 1);
                }
                Class<?> handlerClass = Class.forName(new String(codes, 0, length));
                // The looked-up method takes a parameter of a runtime-resolved class, then a long.
                Class[] paramTypes = new Class[2];
                int seedB = PcgRandom.nextValue();
                paramTypes[0] = Class.forName(PayloadParser.transformString("", (short) ((seedB | 0xfffff11a) & (~seedB | ~-3814))));
                paramTypes[1] = long.class;
                // The long argument is 1000L; the runnable is the one created during
                // initialization.
                Object[] callArgs = {runnable, 1000L};
                int seedC = SecureSeed.randomInt();
                // getMethod searches public methods, including inherited ones, unlike the
                // getDeclaredMethod lookup used during initialization.
                Method postMethod = handlerClass.getMethod(PayloadCodec.decodeWithKey("", (short) (~18775 & seedC | ~seedC & 0x4957)), paramTypes);
                try {
                    postMethod.setAccessible(true);
                    postMethod.invoke(target, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (touchListener != null) {
                    // Passing null tells the listener that the finger has lifted and no label is
                    // active.
                    touchListener.onIndexTouched(null);
                }
                break;
            }
        }
        // Returning true for every action, including unhandled ones, keeps this view receiving the
        // rest of each gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatch(958277, canvas);
    }

    @Override
    public void onMeasure(int measureSpecWidth, int measureSpecHeight) {
        dispatch(655028, measureSpecWidth, measureSpecHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result is unboxed, so if dispatch returned null here, a NullPointerException would
        // be thrown.
        return (Boolean) dispatch(642899, event);
    }

    public void setOnIndexTouchedListener(IndexTouchedListener listener) {
        dispatch(824841, listener);
    }

    /**
     * Exposes dispatch to outside callers for any operation code, with the same case selection and
     * exception handling as the internal entry points.
     */
    public Object invokeOperation(int op, Object... args) {
        return dispatch(op, args);
    }
}
