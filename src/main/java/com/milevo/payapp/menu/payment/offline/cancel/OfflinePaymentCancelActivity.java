/*
 * Hosts a barcode fragment on a secure window and filters touch events before passing them on.
 * Each overridden entry point sends a fixed integer code to one dispatch method, which reduces the
 * code and switches to the matching body: finishing, creating the screen, handling a touch, or
 * refreshing the fragment's layout. Strings such as intent keys and reflected class, field and
 * method names are built at runtime by loops that derive a per-position key from seed providers
 * and ShortTable. Touch handling reads shared static AtomicBoolean and WindowManager fields
 * through reflection while holding the InputHook class lock. onCreate must run before refresh,
 * because only onCreate assigns the fragment that refresh uses.
 */
package com.milevo.payapp.menu.payment.offline.cancel;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.FragmentLauncher;
import app.ui.InputHook;
import app.ui.MersenneRandom;
import app.ui.OfflineBarcodeFragment;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.StringDecoder2;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every lifecycle and input override below forwards to dispatch rather than doing its work inline,
 * so a change to behaviour belongs in the matching case of dispatch.
 */
public class OfflinePaymentCancelActivity extends PaycoCompatActivity {
    /**
     * Assigned once in the static initializer from the decoded code points and never reassigned,
     * so every reader sees the same value after class loading.
     */
    public static final String KEY;
    /**
     * Stays null until the create path runs; the refresh path dereferences it without a check.
     */
    public OfflineBarcodeFragment mBarcodeFragment = null;

    // Decodes the key string at class load time
    static {
        // The XOR with the seed provider's value makes the starting key depend on that provider,
        // so the decoded text changes if the provider's result changes.
        int seedMask = SeedProvider3.seed() ^ 0x316aef1d;
        int stepMask = (0x78c3d02b | 0x873c5ac8) & (~2026098731 | ~-2026087736);
        int seed = SeedProviderT.seed();
        // The pattern (a | b) & (~a | ~b) is a XOR b, so for seed 6 and mask 3 it gives 7 & ~2 =
        // 5, which equals 6 ^ 3. The short cast keeps only the low 16 bits, and the value is
        // sign-extended when used in int arithmetic.
        short base = (short) ((seed | seedMask) & (~seed | ~seedMask));
        int seed1 = SeedProviderT.seed();
        short step = (short) (~stepMask & seed1 | ~seed1 & stepMask);
        // The array is sized by char count, which is never smaller than the code point count. The
        // string is therefore built with the actual count in index rather than the array length,
        // because a surrogate pair fills one slot but uses two chars.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = index * step;
            // Same XOR identity as above: key is (index * step) ^ base, so the key changes with
            // each position.
            int key = (offset | base) & (~offset | ~base);
            // (key & value) + (key | value) equals key + value, so with key 6 and value 3 it gives
            // 2 + 7 = 9. Each output code point is the measured value shifted up by the position
            // key.
            codePoints[index] = codec.transform((key & value) + (key | value));
            // (index & 1) + (index | 1) equals index + 1, so index 2 gives 0 + 3 = 3; index ends
            // as the number of code points written.
            index = (index & 1) + (index | 1);
        }
        KEY = new String(codePoints, 0, index);
    }

    /**
     * Single entry point for every override. The code is reduced first and the remainder picks the
     * case, so adding a behaviour means choosing a code whose remainder lands on a new case. Any
     * Throwable, checked or not, leaves through rethrow unchanged.
     */
    public Object dispatch(int code, Object... args) {
        try {
            Boolean result = null;
            // Java's % keeps the sign of the dividend, so a negative code gives a negative or zero
            // remainder that matches no positive case and goes to the superclass.
            int reducedCode = code % (0x586c8949 ^ MersenneRandom.seed());
            switch (reducedCode) {
                case 47:
                    // Calls the superclass directly; calling this.finish() here would send control
                    // back through dispatch.
                    super.finish();
                    break;
                case 50:
                    {
                        // The superclass onCreate must run before setContentView and getWindow so
                        // that the activity is initialised first.
                        super.onCreate((Bundle) args[0]);
                        setNeedAnimationForFinish(false);
                        setContentView(AppResources5.layout.sub_gnb_none_layout_frame);
                        // FLAG_SECURE makes the window's content secure, so screenshots and
                        // non-secure displays cannot show it while the barcode is on screen.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                        Intent intent = getIntent();
                        int seed = SeedProviderH.seed();
                        short base = (short) (~25707 & seed | ~seed & 0x646b);
                        int seed1 = SeedProviderH.seed();
                        short step = (short) (~26334 & seed1 | ~seed1 & 0x66de);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.measure(codePoint);
                            // The table entry is picked by index modulo the table length, so the
                            // key pattern repeats every ShortTable.values.length positions.
                            short tableKey = ShortTable.values[index % ShortTable.values.length];
                            int key = index * step + base;
                            // The inner expression is tableKey ^ key, so each code point is value
                            // minus (tableKey ^ (index * step + base)).
                            codePoints[index] = codec.transform(value - ((tableKey | key) & (~tableKey | ~key)));
                            index = (index & 1) + (index | 1);
                        }
                        // The same decoded text serves both as the intent extra key and as the key
                        // inside the fragment's argument bundle, so the fragment reads the value
                        // under the name the caller used.
                        String stringExtraKey = new String(codePoints, 0, index);
                        String stringExtra = intent.getStringExtra(stringExtraKey);
                        // TextUtils.isEmpty is true for both null and "", so a missing extra
                        // becomes "" and the fragment never receives a null string under this key.
                        String extraValue = TextUtils.isEmpty(stringExtra) ? "" : stringExtra;
                        Bundle fragmentArgs = new Bundle();
                        // The string argument is always put, even when it is empty, so the
                        // fragment can rely on the key being present.
                        fragmentArgs.putString(stringExtraKey, extraValue);
                        int seed2 = SeedProvider3.seed();
                        short base2 = (short) (~6705 & seed2 | ~seed2 & 0x1a31);
                        int seed3 = SeedProvider3.seed();
                        short step2 = (short) ((seed3 | 0x4a7c) & (~seed3 | ~19068));
                        int[] codePoints2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.measure(codePoint);
                            short tableKey = ShortTable.values[index2 % ShortTable.values.length];
                            // Starting both sum and carry at base2 makes the loop below compute
                            // base2 + base2; base2 = 5 gives 10.
                            int sum = base2;
                            int carry = base2;
                            // Carry-propagating addition: with sum 5 and carry 3, the pairs (sum,
                            // carry) go (6, 2), (4, 4), (0, 8), (8, 0), ending with sum 8 = 5 + 3.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = index2 * step2;
                            // Plain addition by the identity above, so key = 2 * base2 + index2 *
                            // step2.
                            int key = (sum & offset) + (sum | offset);
                            // mixed is tableKey ^ key.
                            int mixed = (tableKey | key) & (~tableKey | ~key);
                            // Adds value into mixed with the same carry loop, so the code point is
                            // value + (tableKey ^ key), which is the reverse direction of the
                            // subtraction used for the first key.
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            codePoints2[index2] = codec.transform(mixed);
                            index2++;
                        }
                        String booleanExtraKey = new String(codePoints2, 0, index2);
                        // The boolean is copied only when a non-empty string extra is found under
                        // the key; otherwise the fragment arguments have no entry for it. When it
                        // is copied, true is the default passed to getBooleanExtra.
                        if (!TextUtils.isEmpty(intent.getStringExtra(booleanExtraKey))) {
                            fragmentArgs.putBoolean(booleanExtraKey, intent.getBooleanExtra(booleanExtraKey, true));
                        }
                        // The field is assigned inside the call, so the fragment instance that was
                        // added is the same one that refresh reaches later.
                        FragmentLauncher.addFragmentWithArgs(this, this.mBarcodeFragment = new OfflineBarcodeFragment(), fragmentArgs);
                        break;
                    }
                case 2521:
                    {
                        // A touch arrives as the only argument; the event is used both for the
                        // margin check and for the final dispatch to the superclass.
                        MotionEvent event = (MotionEvent) args[0];
                        // Holding the InputHook class lock keeps the flag reads, the cached
                        // WindowManager write and the record calls from running together with
                        // other code that locks on the same class.
                        synchronized (InputHook.class) {
                            int mask = 0x23471589 ^ 0x1300daf1;
                            int stepMask = (0x524ad83d | 0x524a941c) & (~1380636733 | ~1380619292);
                            short base = (short) (SecureSeed.seed() ^ (~810022242 & mask | ~mask & 0x3047f562));
                            int seed = SecureSeed.seed();
                            short step = (short) (~stepMask & seed | ~seed & stepMask);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int value = codec.measure(codePoint);
                                short tableKey = ShortTable.values[index % ShortTable.values.length];
                                // The carry loop adds base to index * step, so each code point is
                                // value - (tableKey ^ (index * step + base)).
                                int sum = index * step;
                                int carry = base;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codePoints[index] = codec.transform(value - (tableKey ^ sum));
                                int increment = 1;
                                // Adds 1 to index with carries, so index 3 goes (2, 2), (0, 4),
                                // (4, 0) and ends at 4.
                                while (increment != 0) {
                                    int partial = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = partial;
                                }
                            }
                            String flagClassName = new String(codePoints, 0, index);
                            int mask1 = ~1552489791 & 0x1817516a | ~404181354 & 0x5c891d3f;
                            int mask2 = ~1151215762 & mask1 | ~mask1 & 0x449e2892;
                            int seed1 = SeedProviderH.seed();
                            short base1 = (short) ((seed1 | mask2) & (~seed1 | ~mask2));
                            short step1 = (short) (SeedProviderH.seed() ^ (~1507656509 & 0x59dd1706 | ~1507661574 & 0x59dd033d));
                            int[] codePoints1 = new int["".length()];
                            CodePointIterator iterator1 = new CodePointIterator("");
                            int index1 = 0;
                            while (iterator1.hasNext()) {
                                int codePoint = iterator1.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int value = codec.measure(codePoint);
                                short tableKey = ShortTable.values[index1 % ShortTable.values.length];
                                // (b & b) + (b | b) is b + b, so base1 = 7 gives 14.
                                int doubled = (base1 & base1) + (base1 | base1);
                                int offset = index1 * step1;
                                // key = 2 * base1 + index1 * step1. The next line adds value to
                                // key ^ tableKey, written as (~key & tableKey) | (~tableKey &
                                // key).
                                int key = (doubled & offset) + (doubled | offset);
                                codePoints1[index1] = codec.transform((~key & tableKey | ~tableKey & key) + value);
                                index1 = (index1 & 1) + (index1 | 1);
                            }
                            String flagFieldName = new String(codePoints1, 0, index1);
                            Object flag = null;
                            // Any failure to load the class or read the field is swallowed and
                            // leaves flag null.
                            try {
                                Class<?> holder = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(flagFieldName);
                                } else {
                                    field = holder.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            // When flag is still null, get() throws NullPointerException, which
                            // the outer handler rethrows; the event then never reaches
                            // super.dispatchTouchEvent. Processing continues only while this flag
                            // is false.
                            if (!((AtomicBoolean) flag).get()) {
                                int mask3 = ~198573733 & 0xbd5bb0a | ~198556426 & 0xbd5fea5;
                                int seed2 = SecureSeed.seed();
                                short base2 = (short) (~mask3 & seed2 | ~seed2 & mask3);
                                int[] codePoints2 = new int["".length()];
                                CodePointIterator iterator2 = new CodePointIterator("");
                                int index2 = 0;
                                while (iterator2.hasNext()) {
                                    int codePoint = iterator2.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    // (~index2 & base2) | (~base2 & index2) is index2 ^ base2, so
                                    // each code point is value minus that.
                                    codePoints2[index2] = codec.transform(codec.measure(codePoint) - (~index2 & base2 | ~base2 & index2));
                                    index2++;
                                }
                                String guardClassName = new String(codePoints2, 0, index2);
                                int mask4 = (~86419462 & 0x2f64a08d | ~795123853 & 0x526a806) ^ 0x2a4271ee;
                                int mask5 = ~1821304366 & 0x6fba7dd9 | ~1874492889 & 0x6c8ee62e;
                                int mask6 = (mask5 | 0x334c49e) & (~mask5 | ~53789854);
                                int seed3 = SeedProvider3.seed();
                                short base3 = (short) ((seed3 | mask4) & (~seed3 | ~mask4));
                                int seed4 = SeedProvider3.seed();
                                short step3 = (short) ((seed4 | mask6) & (~seed4 | ~mask6));
                                int[] codePoints3 = new int["".length()];
                                CodePointIterator iterator3 = new CodePointIterator("");
                                int index3 = 0;
                                while (iterator3.hasNext()) {
                                    int codePoint = iterator3.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int value = codec.measure(codePoint);
                                    // sum starts as base3 + index3, and the loop adds value. The
                                    // code point written is then value + base3 + index3 + step3.
                                    int sum = (base3 & index3) + (base3 | index3);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    codePoints3[index3] = codec.transform((sum & step3) + (sum | step3));
                                    index3++;
                                }
                                String guardFieldName = new String(codePoints3, 0, index3);
                                Object guard = null;
                                try {
                                    Class<?> holder = Class.forName(guardClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(guardFieldName);
                                    } else {
                                        field = holder.getDeclaredField(guardFieldName);
                                    }
                                    field.setAccessible(true);
                                    guard = field.get(null);
                                } catch (Throwable e) {}
                                // A second AtomicBoolean gates the rest; both flags must be false
                                // for the WindowManager work and the recording to happen. A null
                                // result here also ends in NullPointerException.
                                if (!((AtomicBoolean) guard).get()) {
                                    int mask7 = ~710134939 & 0x621cc124 | ~1646051620 & 0x2a53cc9b;
                                    int mask8 = (mask7 | 0xb7b0801c) & (~mask7 | ~-1213169636);
                                    int seed5 = MersenneRandom.seed();
                                    short base4 = (short) (~mask8 & seed5 | ~seed5 & mask8);
                                    int[] codePoints4 = new int["".length()];
                                    CodePointIterator iterator4 = new CodePointIterator("");
                                    int index4 = 0;
                                    while (iterator4.hasNext()) {
                                        int codePoint = iterator4.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        int value = codec.measure(codePoint);
                                        short tableKey = ShortTable.values[index4 % ShortTable.values.length];
                                        int sum = base4;
                                        int carry = index4;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // Each code point is value - (tableKey ^ (base4 +
                                        // index4)), with the sum built by the carry loop.
                                        codePoints4[index4] = codec.transform(value - (tableKey ^ sum));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = index4 ^ increment;
                                            increment = (index4 & increment) << 1;
                                            index4 = partial;
                                        }
                                    }
                                    String managerClassName = new String(codePoints4, 0, index4);
                                    int mask9 = (0x11739103 | 0x1173e7e7) & (~292786435 | ~292808679);
                                    int mask10 = ~648151064 & 0x26a234c3 | ~648164547 & 0x26a20018;
                                    int seed6 = RandomGenerator.seed();
                                    int seed7 = RandomGenerator.seed();
                                    // The field name comes from a separate decoder that takes two
                                    // seed-derived shorts, unlike the inline loops above.
                                    String managerFieldName = StringDecoderJ.decode("", (short) ((seed6 | mask9) & (~seed6 | ~mask9)),
                                            (short) (~mask10 & seed7 | ~seed7 & mask10));
                                    // Stays null if the reflective read fails, which the check
                                    // below treats the same as an empty cache.
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerFieldName);
                                        } else {
                                            field = holder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Looks up a window manager through the application context and caches it
                                    if ((WindowManager) cachedManager == null) {
                                        int mask11 = 0x5459bd22 ^ 0x4024d3d3;
                                        int mask12 = (mask11 | 0xeb82ae24) & (~mask11 | ~-343757276);
                                        int seed8 = SeedGenerator.seed();
                                        short base5 = (short) (~mask12 & seed8 | ~seed8 & mask12);
                                        int[] codePoints5 = new int["".length()];
                                        CodePointIterator iterator5 = new CodePointIterator("");
                                        int index5 = 0;
                                        while (iterator5.hasNext()) {
                                            int codePoint = iterator5.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            // Subtracts base5 + index5, since (b & i) + (b | i) is
                                            // b + i; base5 = 4 at index 2 subtracts 6.
                                            codePoints5[index5] = codec.transform(codec.measure(codePoint) - ((base5 & index5) + (base5 | index5)));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = index5 ^ increment;
                                                increment = (index5 & increment) << 1;
                                                index5 = partial;
                                            }
                                        }
                                        // A failing Class.forName is not caught here and
                                        // propagates through the outer handler.
                                        Class<?> contextHolder = Class.forName(new String(codePoints5, 0, index5));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int mask13 = ~-1073024452 & 0x3ff57dc3 | ~1073053123 & 0xc00af23c;
                                        int seed9 = SeedGenerator.seed();
                                        short base6 = (short) ((seed9 | mask13) & (~seed9 | ~mask13));
                                        int[] codePoints6 = new int["".length()];
                                        CodePointIterator iterator6 = new CodePointIterator("");
                                        int index6 = 0;
                                        while (iterator6.hasNext()) {
                                            int codePoint = iterator6.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int value = codec.measure(codePoint);
                                            // base6 + base6 followed by adding base6 again gives 3
                                            // * base6; the next loop adds index6. For base6 = 2 at
                                            // index 1, the code point is value - 7.
                                            int sum = base6 + base6;
                                            int carry = base6;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int indexCarry = index6;
                                            while (indexCarry != 0) {
                                                int partial = sum ^ indexCarry;
                                                indexCarry = (sum & indexCarry) << 1;
                                                sum = partial;
                                            }
                                            codePoints6[index6] = codec.transform(value - sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = index6 ^ increment;
                                                increment = (index6 & increment) << 1;
                                                index6 = partial;
                                            }
                                        }
                                        // A static method is looked up with no parameters and
                                        // invoked with a null receiver; a missing method throws
                                        // NoSuchMethodException to the outer handler.
                                        Method contextGetter = contextHolder.getDeclaredMethod(new String(codePoints6, 0, index6), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            // Unwrapping the cause means the invoked method's own
                                            // exception leaves dispatch, rather than the
                                            // reflection wrapper.
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        // A null context skips the lookup, so the cached field
                                        // stays unset and the later check may find no manager.
                                        if (context != null) {
                                            String lookupArgument = StringDecoder2.decode("",
                                                    (short) (MersenneRandom.seed()
                                                    ^ (0x7504fc3 | 0xf8af89f1) & (~122703811 | ~-122713615)));
                                            int mask14 = ~-1317730290 & 0x4e8ab0b5 | ~1317712053 & 0xb175080e;
                                            int mask15 = (~782521884 & 0x6e88b5ba | ~1854453178 & 0x2ea4561c) ^ 0xbfd31506;
                                            int seed10 = MersenneRandom.seed();
                                            int seed11 = MersenneRandom.seed();
                                            Class<?> contextClass = Class.forName(StringDecoderB.decode("",
                                                    (short) ((seed10 | mask14) & (~seed10 | ~mask14)),
                                                    (short) (~mask15 & seed11 | ~seed11 & mask15)));
                                            Class[] parameterTypes = new Class[1];
                                            int mask16 = 0x42f676fa ^ 0xbd09825f;
                                            int mask17 = 0x799a5a4b ^ 0x268a063a;
                                            int mask18 = ~-1594892268 & mask17 | ~mask17 & 0xa0efe014;
                                            int seed12 = SeedProviderT.seed();
                                            int seed13 = SeedProviderT.seed();
                                            // The single parameter type of the lookup method is
                                            // itself a decoded class name, so getMethod matches
                                            // only that one-argument overload.
                                            parameterTypes[0] = Class.forName(StringDecoderF.decode("",
                                                    (short) (~mask16 & seed12 | ~seed12 & mask16),
                                                    (short) (~mask18 & seed13 | ~seed13 & mask18)));
                                            Object[] lookupArguments = {lookupArgument};
                                            int mask19 = ~676960635 & 0x5dc06f6d | ~1572892525 & 0x2859997b;
                                            int mask20 = ~1973009071 & mask19 | ~mask19 & 0x7599baaf;
                                            int seed14 = SeedProvider3.seed();
                                            // getMethod finds only public methods, including
                                            // inherited ones, unlike getDeclaredField used
                                            // elsewhere.
                                            Method lookupMethod = contextClass.getMethod(StringDecoderR.decode("",
                                                    (short) ((seed14 | mask20) & (~seed14 | ~mask20))), parameterTypes);
                                            Object lookupResult;
                                            try {
                                                lookupMethod.setAccessible(true);
                                                lookupResult = lookupMethod.invoke(context, lookupArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The result is cast to WindowManager; a different
                                            // type throws ClassCastException to the outer handler.
                                            WindowManager manager = (WindowManager) (Object) lookupResult;
                                            String targetClassName = StringDecoder2.unmask("",
                                                    (short) (SeedGenerator.seed()
                                                    ^ (~-194093043 & 0xb91b6bc | ~194098876 & 0xf46e600d)));
                                            int mask21 = (0x406af996 | 0x62704bcf) & (~1080752534 | ~1651526607);
                                            int mask22 = (mask21 | 0xdde51875) & (~mask21 | ~-572188555);
                                            int seed15 = SeedGenerator.seed();
                                            String targetFieldName = StringDecoderB.unmask("", (short) ((seed15 | mask22) & (~seed15 | ~mask22)));
                                            try {
                                                Class<?> holder = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holder.getField(targetFieldName);
                                                } else {
                                                    field = holder.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                // Stores the manager in a static field with a null
                                                // receiver. Failures are swallowed, so the later
                                                // read may still find null.
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask23 = (0x6e16bf50 | 0x91e95923) & (~1846984528 | ~-1846978269);
                                    int seed16 = SeedProviderQ.seed();
                                    String checkClassName = StringDecoderR.unmask("", (short) ((seed16 | mask23) & (~seed16 | ~mask23)));
                                    int mask24 = (0x5fb9333 | 0xcbecda) & (~100373299 | ~13364442) ^ 0xfacfb1c3;
                                    int seed17 = MersenneRandom.seed();
                                    short base7 = (short) ((seed17 | mask24) & (~seed17 | ~mask24));
                                    int[] codePoints7 = new int["".length()];
                                    CodePointIterator iterator7 = new CodePointIterator("");
                                    int index7 = 0;
                                    while (iterator7.hasNext()) {
                                        int codePoint = iterator7.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        int value = codec.measure(codePoint);
                                        int sum = base7;
                                        int carry = base7;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // sum is 2 * base7, so key = 3 * base7 + index7, and the
                                        // code point is value + key.
                                        int key = (sum & base7) + (sum | base7) + index7;
                                        codePoints7[index7] = codec.transform((key & value) + (key | value));
                                        index7++;
                                    }
                                    String checkFieldName = new String(codePoints7, 0, index7);
                                    Object checkedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(checkClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(checkFieldName);
                                        } else {
                                            field = holder.getDeclaredField(checkFieldName);
                                        }
                                        field.setAccessible(true);
                                        checkedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Display metrics are measured only when a manager is found;
                                    // otherwise the event skips recording and goes straight to the
                                    // superclass.
                                    if ((WindowManager) checkedManager != null) {
                                        // Filled in place by getMetrics below, so widthPixels and
                                        // heightPixels are zero until that call succeeds.
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int mask25 = (0x6b5bd56a | 0x94a424ba) & (~1801180522 | ~-1801182022);
                                        int mask26 = (0x5db32619 | 0x7c0266ea) & (~1572021785 | ~2080532202);
                                        int seed18 = SeedGenerator.seed();
                                        String displayClassName = StringDecoderN.decode("", (short) (~mask25 & seed18 | ~seed18 & mask25),
                                                (short) (SeedGenerator.seed() ^ (~-565276352 & mask26 | ~mask26 & 0xde4e9140)));
                                        int mask27 = 0x38fff08b ^ 0xc700117f;
                                        int mask28 = ~-167717382 & 0x9ff01f4 | ~167707124 & 0xf600d5fa;
                                        int seed19 = SeedProviderQ.seed();
                                        int seed20 = SeedProviderQ.seed();
                                        String displayFieldName = StringDecoderJ.unmask("", (short) ((seed19 | mask27) & (~seed19 | ~mask27)),
                                                (short) (~mask28 & seed20 | ~seed20 & mask28));
                                        Object displayManager = null;
                                        try {
                                            Class<?> holder = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(displayFieldName);
                                            } else {
                                                field = holder.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        // The int cast truncates toward zero, so an x of 12.9
                                        // becomes 12 before the margin comparison.
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        // The margin is the same for all four edges and is
                                        // measured in the same pixel units as the display metrics.
                                        int margin = (~1519294965 & 0x1d7d1868 | ~494737512 & 0x5a8e99f5) ^ 0x47f381d6;
                                        // Only touches away from the screen edges are passed to the input hook
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for every touch that gets through the checks above without an
                        // exception, whether or not it was recorded, and its Boolean becomes the
                        // return value of dispatch.
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2967:
                    // Requires the create path to have run first; if mBarcodeFragment is still
                    // null, this throws NullPointerException, which is rethrown.
                    this.mBarcodeFragment.refreshLayout();
                    break;
                default:
                    // Unmatched codes go to the superclass with the reduced value, not the
                    // original code.
                    return super.dispatch(reducedCode, args);
            }
            // Only the touch case sets result, so every other case returns null; callers that cast
            // to Boolean rely on reaching the touch case.
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns, and writing throw here satisfies the compiler that the method
            // ends without a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards a fixed code and ignores the result.
     */
    public void refresh() {
        dispatch(849147);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The cast unboxes the value from dispatch; a null result would throw NullPointerException
        // here.
        return (Boolean) dispatch(1118481, event);
    }

    @Override
    public void finish() {
        // The finish path calls super.finish from dispatch, which avoids recursing back into this
        // override.
        dispatch(1021887);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle is passed through as the single argument, and the create case reads it from
        // args[0].
        dispatch(339690, bundle);
    }

    public Object invokeDispatch(int code, Object... args) {
        // Public pass-through that lets other code reach any dispatch case by code.
        return dispatch(code, args);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions are thrown
     * unchanged without being declared or wrapped. The method always throws and never returns its
     * declared value.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
