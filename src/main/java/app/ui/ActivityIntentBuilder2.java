/*
 * Collects extras for a screen launch in a shared Bundle, then either builds an Intent from it or
 * starts that Intent on the stored Context. Every public method passes a fixed integer key and its
 * argument to handle, which reduces the key by a remainder and runs the matching case. Each put
 * case stores one value under a key string computed at call time and returns this, so calls can be
 * chained. createIntent and start read the Bundle as it stands when called, so values must be put
 * first. Failures inside handle leave through rethrow unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;
import com.milevo.payapp.model.webview.WebViewBridge;
import com.milevo.payapp.webview.content.PaycoContentWebViewActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityIntentBuilder2 {
    /**
     * Holds every value given to the put methods; it starts empty in the constructor and is handed
     * whole to the intent factory, so each put changes what a later createIntent sees.
     */
    public Bundle arguments;
    /**
     * Serves both as the source for the intent factory and as the receiver of the reflective call
     * in the start branch.
     */
    public Context context;

    public ActivityIntentBuilder2(Context context) {
        this.context = context;
        this.arguments = new Bundle();
    }

    // Each call key selects an operation through its remainder.
    private Object handle(int key, Object... args) {
        try {
            Object result = null;
            // The divisor is the constant XORed with the current MersenneRandom.nextInt() value,
            // so the branch a key reaches depends on that value; whenever the divisor's magnitude
            // exceeds 1, key 1 gives remainder 1.
            switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    // Passes the live Bundle together with the stored context; the returned Intent
                    // becomes handle's result.
                    result = PaycoContentWebViewActivity.createIntent(this.context, arguments);
                    break;
                case 2:
                    {
                        // Starts the built intent through a method looked up by reflection.
                        Context context = this.context;
                        // Reenters handle through createIntent, so the Intent carries every value
                        // put so far.
                        Intent intent = createIntent();
                        int seed = PrimarySeed.get();
                        // The class to search is named by a string decoded from two shorts, each a
                        // seed value XORed with a constant (the ~a & b | ~b & a form is XOR).
                        Class<?> target = Class.forName(TextDecoder.decode("",
                                (short) (~21691 & seed | ~seed & 0x54bb), (short) (PrimarySeed.get() ^ 0x3d36)));
                        // One parameter type, decoded the same way, so the looked-up method must
                        // take exactly one argument of that type.
                        Class[] paramTypes = new Class[1];
                        int seed1 = SecondarySeed.get();
                        paramTypes[0] = Class.forName(ShortKeyDecoder.decode("",
                                (short) (~7929 & seed1 | ~seed1 & 0x1ef9)));
                        Object[] invokeArgs = {intent};
                        int seed2 = SecondarySeed.get();
                        // s and s1 are seeds XORed with constants; s is added to each code and s1
                        // subtracted from it.
                        short s = (short) (~30435 & seed2 | ~seed2 & 0x76e3);
                        int seed3 = SecondarySeed.get();
                        short s1 = (short) ((seed3 | 0x1fc) & (~seed3 | ~508));
                        // The array is sized by the source string's length and index counts
                        // written entries, so new String(codes, 0, index) takes exactly the
                        // decoded characters.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            // The strategy chosen for each code point converts it with slide
                            // before the offset is applied and back with onClose after.
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            int i3 = s + index;
                            // Adds value to i3 by carry propagation: XOR sums without carry, AND
                            // shifted left carries, repeating until no carry remains. Example: 5
                            // plus 3 goes 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
                            while (value != 0) {
                                int i4 = i3 ^ value;
                                value = (i3 & value) << 1;
                                i3 = i4;
                            }
                            // i3 now holds s + index + slide(codePoint), so each character shifts
                            // by its position as well as by s.
                            codes[index] = shift.onClose(i3 - s1);
                            int i4 = 1;
                            // The same carry loop with 1 as the addend, so it increments index by
                            // one.
                            while (i4 != 0) {
                                int i5 = index ^ i4;
                                i4 = (index & i4) << 1;
                                index = i5;
                            }
                        }
                        // getMethod finds only public methods, declared or inherited, with that
                        // name and parameter list; if none exists it throws NoSuchMethodException,
                        // which leaves through rethrow.
                        Method method = target.getMethod(new String(codes, 0, index), paramTypes);
                        try {
                            // setAccessible lets the call go through even when the declaring class
                            // is not accessible from here.
                            method.setAccessible(true);
                            // Invokes on the stored context with the Intent as the only argument;
                            // result stays null, so start has nothing to return.
                            method.invoke(context, invokeArgs);
                            break;
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown by the invoked method so callers see it
                            // directly rather than the reflection wrapper.
                            throw e.getCause();
                        }
                    }
                case 3:
                    {
                        // A wrong argument type throws ClassCastException here, before the Bundle
                        // is touched.
                        ActivityTransition.AnimationType type = (ActivityTransition.AnimationType) args[0];
                        // Returning the builder itself is what lets the put methods chain.
                        result = this;
                        Bundle bundle = arguments;
                        int seed = SecondarySeed.get();
                        short s = (short) ((seed | 0x1215) & (~seed | ~4629));
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            // Each code is slide(codePoint) minus s minus its position.
                            codes[index] = shift.onClose(shift.slide(codePoint) - (s + index));
                            // (a & b) + (a | b) equals a + b, so this is index + 1; for index 2 it
                            // gives 0 + 3 = 3.
                            index = (index & 1) + (index | 1);
                        }
                        // putSerializable stores the enum under the computed key, replacing any
                        // earlier value under the same key.
                        bundle.putSerializable(new String(codes, 0, index), type);
                        break;
                    }
                case 4:
                    {
                        DynamicMenuLoginType type = (DynamicMenuLoginType) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = BaseSeed.get();
                        // XOR of the seed with a negative constant; the short cast keeps only the
                        // low 16 bits.
                        short s = (short) ((seed | 0xffffc9ae) & (~seed | ~-13906));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            // Starts at 2s and the loop below adds s again, so i3 ends as 3s.
                            int i3 = s + s;
                            int i4 = s;
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            // Subtracts 3s + index from the slid value, using the AND-plus-OR
                            // identity for the inner sum.
                            codes[index] = shift.onClose(value - ((i3 & index) + (i3 | index)));
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = index ^ i5;
                                i5 = (index & i5) << 1;
                                index = i6;
                            }
                        }
                        bundle.putSerializable(new String(codes, 0, index), type);
                        break;
                    }
                case 5:
                    {
                        // Unboxing throws NullPointerException if null arrives through dispatch;
                        // the public put methods always box a primitive.
                        boolean booleanValue = (Boolean) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = OffsetSeed.get();
                        short s = (short) (~-27341 & seed | ~seed & ~0x6acc);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            // i3 starts at s and the loop adds s, so i3 ends as 2s.
                            int i3 = s;
                            int i4 = s;
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            // i5 is 2s + index, and each code is the slid value plus i5.
                            int i5 = (i3 & index) + (i3 | index);
                            codes[index] = shift.onClose((i5 & value) + (i5 | value));
                            index = (index & 1) + (index | 1);
                        }
                        // putBoolean records the flag under the computed key; a repeat call
                        // overwrites it.
                        bundle.putBoolean(new String(codes, 0, index), booleanValue);
                        break;
                    }
                case 6:
                    {
                        SubGnbType type = (SubGnbType) args[0];
                        result = this;
                        // The key comes from a two-short decoder whose inputs are MersenneRandom
                        // values XORed with constants, recomputed on every call.
                        arguments.putSerializable(PairKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffee0d),
                                (short) (MersenneRandom.nextInt() ^ 0xffffab48)), type);
                        break;
                    }
                case 7:
                    {
                        String s = (String) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = MaskSeed.get();
                        // Key from a two-short decoder fed by MaskSeed values; Bundle accepts a
                        // null string value as given.
                        bundle.putString(MaskedTextDecoder.decode("", (short) (~-20461 & seed | ~seed & ~0x4fec),
                                (short) (MaskSeed.get() ^ 0xffff88e7)), s);
                        break;
                    }
                case 8:
                    {
                        String s = (String) args[0];
                        result = this;
                        // Same pattern with a one-short decoder whose input is a MaskSeed value
                        // XORed with a constant.
                        arguments.putString(ShiftTextDecoder.decode("", (short) (MaskSeed.get() ^ 0xfffff1fd)), s);
                        break;
                    }
                case 9:
                    {
                        WebViewBridge bridge = (WebViewBridge) args[0];
                        result = this;
                        // putParcelable keeps the bridge object under the decoded key; a later put
                        // under the same key replaces it.
                        arguments.putParcelable(IntMath.decode("", (short) (SecureSeed.randomInt() ^ 0x2b51)),
                                bridge);
                        break;
                    }
                case 10:
                    {
                        IntentType.TYPE type = (IntentType.TYPE) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = SecureSeed.randomInt();
                        short s = (short) ((seed | 0xe95) & (~seed | ~3733));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            int i3 = s + s;
                            // i3 is 2s, and each code is the slid value minus 2s + index.
                            codes[index] = shift.onClose(value - ((i3 & index) + (i3 | index)));
                            int i4 = 1;
                            while (i4 != 0) {
                                int i5 = index ^ i4;
                                i4 = (index & i4) << 1;
                                index = i5;
                            }
                        }
                        bundle.putSerializable(new String(codes, 0, index), type);
                        break;
                    }
                case 11:
                    {
                        boolean booleanValue = (Boolean) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = BaseSeed.get();
                        short s = (short) ((seed | 0xffffe3a2) & (~seed | ~-7262));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            int i3 = s + index;
                            while (value != 0) {
                                int i4 = i3 ^ value;
                                value = (i3 & value) << 1;
                                i3 = i4;
                            }
                            // Unlike the start branch nothing is subtracted: each code is s +
                            // index + slide(codePoint).
                            codes[index] = shift.onClose(i3);
                            int i4 = 1;
                            while (i4 != 0) {
                                int i5 = index ^ i4;
                                i4 = (index & i4) << 1;
                                index = i5;
                            }
                        }
                        bundle.putBoolean(new String(codes, 0, index), booleanValue);
                        break;
                    }
                case 12:
                    {
                        boolean booleanValue = (Boolean) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = SecureSeed.randomInt();
                        // One-short IntMath decoder whose input is the seed XORed with a constant.
                        bundle.putBoolean(IntMath.decode("",
                                (short) ((seed | 0x43d0) & (~seed | ~17360))), booleanValue);
                        break;
                    }
                case 13:
                    {
                        boolean booleanValue = (Boolean) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        short s = (short) (PrimarySeed.get() ^ 0x6eed);
                        int seed = PrimarySeed.get();
                        // Two-short form of the same decoder, each short a PrimarySeed value XORed
                        // with a constant.
                        bundle.putBoolean(IntMath.decode("",
                                s, (short) ((seed | 0x49e5) & (~seed | ~18917))), booleanValue);
                        break;
                    }
                case 14:
                    {
                        boolean booleanValue = (Boolean) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = BaseSeed.get();
                        short s = (short) ((seed | 0xfffffcb1) & (~seed | ~-847));
                        int seed1 = BaseSeed.get();
                        short s1 = (short) ((seed1 | 0xfffffd05) & (~seed1 | ~-763));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            // Each position scales s1 by the index and XORs in s; the code is the
                            // slid value plus that, so at index 0 the offset is just s.
                            int i3 = index * s1;
                            int i4 = (i3 | s) & (~i3 | ~s);
                            codes[index] = shift.onClose((i4 & value) + (i4 | value));
                            // A plain increment, with the same effect as the carry loops in other
                            // branches.
                            index++;
                        }
                        bundle.putBoolean(new String(codes, 0, index), booleanValue);
                        break;
                    }
                case 15:
                    {
                        boolean booleanValue = (Boolean) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        short s = (short) (MaskSeed.get() ^ 0xffff9ed5);
                        int seed = MaskSeed.get();
                        short s1 = (short) (~-5197 & seed | ~seed & ~0x144c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            // Cycles through ShiftTable.values by position, so the table repeats
                            // every values.length characters.
                            short s2 = ShiftTable.values[index % ShiftTable.values.length];
                            int i3 = index * s1;
                            int i4 = s;
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            // Each code is the slid value minus s2 XOR (index * s1 + s).
                            codes[index] = shift.onClose(value - ((s2 | i3) & (~s2 | ~i3)));
                            index++;
                        }
                        bundle.putBoolean(new String(codes, 0, index), booleanValue);
                        break;
                    }
                case 16:
                    {
                        boolean booleanValue = (Boolean) args[0];
                        result = this;
                        Bundle bundle = arguments;
                        int seed = PrimarySeed.get();
                        short s = (short) ((seed | 0x50c7) & (~seed | ~20679));
                        short s1 = (short) (PrimarySeed.get() ^ 0x3671);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int value = shift.slide(codePoint);
                            short s2 = ShiftTable.values[index % ShiftTable.values.length];
                            int i3 = s + s;
                            int i4 = index * s1;
                            // Operator precedence makes this s2 ^ (i3 + i4), that is s2 XOR (2s +
                            // index * s1).
                            int i5 = s2 ^ (i3 & i4) + (i3 | i4);
                            codes[index] = shift.onClose((i5 & value) + (i5 | value));
                            index = (index & 1) + (index | 1);
                        }
                        bundle.putBoolean(new String(codes, 0, index), booleanValue);
                        break;
                    }
                default:
                    // Remainders with no case yield null, so a put method reaching here returns
                    // null instead of the builder.
                    return null;
            }
            return result;
        } catch (Throwable t) {
            // rethrow never returns; the throw only satisfies the compiler, and the original
            // throwable, checked or not, propagates unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * Each put method passes a fixed key and its value and casts the result back to the builder.
     */
    public ActivityIntentBuilder2 putFlag(boolean z) {
        return (ActivityIntentBuilder2) handle(60664, z);
    }

    public ActivityIntentBuilder2 putTitle(String str) {
        return (ActivityIntentBuilder2) handle(181958, str);
    }

    public ActivityIntentBuilder2 putAnimationType(ActivityTransition.AnimationType animationType) {
        return (ActivityIntentBuilder2) handle(460943, animationType);
    }

    public ActivityIntentBuilder2 putEnabled(boolean z) {
        return (ActivityIntentBuilder2) handle(363915, z);
    }

    public ActivityIntentBuilder2 putVisible(boolean z) {
        return (ActivityIntentBuilder2) handle(982546, z);
    }

    /**
     * Returns the Intent without starting it; start builds its own through the same path.
     */
    public Intent createIntent() {
        return (Intent) handle(1);
    }

    public ActivityIntentBuilder2 putShowClose(boolean z) {
        return (ActivityIntentBuilder2) handle(254743, z);
    }

    public ActivityIntentBuilder2 putCancelable(boolean z) {
        return (ActivityIntentBuilder2) handle(703551, z);
    }

    /**
     * Builds the Intent and hands it to the context by reflection; exceptions from the launch
     * arrive unwrapped.
     */
    public void start() {
        handle(776322);
    }

    public ActivityIntentBuilder2 putChecked(boolean z) {
        return (ActivityIntentBuilder2) handle(1055315, z);
    }

    public ActivityIntentBuilder2 putLoginType(DynamicMenuLoginType dynamicMenuLoginType) {
        return (ActivityIntentBuilder2) handle(618634, dynamicMenuLoginType);
    }

    public ActivityIntentBuilder2 putBridge(WebViewBridge webViewBridge) {
        return (ActivityIntentBuilder2) handle(764199, webViewBridge);
    }

    public ActivityIntentBuilder2 putGnbType(SubGnbType subGnbType) {
        return (ActivityIntentBuilder2) handle(618636, subGnbType);
    }

    public ActivityIntentBuilder2 putFocusable(boolean z) {
        return (ActivityIntentBuilder2) handle(873372, z);
    }

    public ActivityIntentBuilder2 putMealType(IntentType.TYPE type) {
        return (ActivityIntentBuilder2) handle(921890, type);
    }

    public ActivityIntentBuilder2 putTag(String str) {
        return (ActivityIntentBuilder2) handle(242607, str);
    }

    /**
     * The caller's array is forwarded as the varargs array itself, so args[0] in handle is the
     * caller's first element.
     */
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is without being
        // declared.
        throw (T) thrown;
    }
}
