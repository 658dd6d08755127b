/*
 * Builds an Intent aimed at PaycoWebViewActivityV2, lets callers chain setters that each add one
 * extra to it, then starts the activity and plays a screen transition. Every public method passes
 * a fixed code and its argument to runAction. runAction picks its case from the remainder of that
 * code against a value built from MersenneRandom. Cases that add an extra return this, so calls
 * can be chained. The launch case invokes a method found by reflection on the stored Context,
 * passing the intent, and then calls applyTransition, which reads animationType; so
 * setAnimationType must run before startActivity to change the animation. Failures from any case
 * are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityLauncher11 {
    /**
     * Read by dispatchTransition after the launch to choose the animation; DEFAULT holds until a
     * setter changes it. It must be non-null when the launch runs, because a switch on a null enum
     * value throws NullPointerException.
     */
    public ActivityTransition.AnimationType animationType = ActivityTransition.AnimationType.DEFAULT;
    /**
     * Serves as the intent's package context and as the receiver of the reflective launch call;
     * only when it is an Activity does a transition play.
     */
    public Context context;
    /**
     * Created once per launcher and changed in place by every setter, so extras added earlier stay
     * on it for any later launch from the same launcher.
     */
    public Intent intent;

    public ActivityLauncher11(Context context) {
        this.context = context;
        // The target component is fixed here; the setters only add extras and never change it.
        this.intent = new Intent(context, PaycoWebViewActivityV2.class);
    }

    // Builder actions put one extra into the intent and return this launcher; extra keys are decoded at runtime.
    private Object runAction(int code, Object[] data) {
        try {
            // The divisor is a constant XORed with MersenneRandom.nextInt(), so the case a code
            // reaches depends on that value; the codes in the public methods are paired with it
            // and cannot be changed on their own.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    Context context = this.context;
                    Intent intent = this.intent;
                    // The class name, the parameter type and the method name each come from a
                    // decoder keyed by a seed XORed with a constant. The method found must take
                    // one argument of the loaded parameter type, and that argument receives the
                    // intent.
                    Class<?> targetClass = Class.forName(StringDecoder.decode("",
                            (short) (SeedSource.get() ^ 0x3a5)));
                    Class<?>[] parameterTypes = {Class.forName(TextDecoder.decode("",
                            (short) (KeyTable.getIntVal() ^ 0x3548)))};
                    Object[] arguments = {intent};
                    int seed = MersenneRandom.nextInt();
                    int seed2 = MersenneRandom.nextInt();
                    // Both key shorts use the identity (s | c) & (~s | ~c) == s ^ c, so each key
                    // is its seed XORed with a constant.
                    Method method = targetClass.getMethod(KeyedDecoder.decode("",
                            (short) ((seed | 0xffffb865) & (~seed | ~-18331)),
                            (short) ((seed2 | 0xffffacdc) & (~seed2 | ~-21284))), parameterTypes);
                    // The launch method is looked up and invoked reflectively with the prepared intent.
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the invoked method's own exception in place of the
                        // reflection wrapper; the outer catch then passes it out unchanged.
                        throw e.getCause();
                    }
                    // The transition runs only after the launch call returns normally; a thrown
                    // exception skips it.
                    applyTransition(this);
                    return null;
                }
                case 2: {
                    // The type is kept on the field for applyTransition and also written into the
                    // intent as an extra, so it travels with the launch; a value that is not an
                    // AnimationType fails the cast with ClassCastException.
                    ActivityTransition.AnimationType animationType = (ActivityTransition.AnimationType) data[0];
                    this.animationType = animationType;
                    Intent intent = this.intent;
                    int seed = MaskSeed.get();
                    // Both decoder keys come from MaskSeed; the first, (c & s) | (~s & ~c), is the
                    // bitwise complement of s ^ c.
                    intent.putExtra(DualKeyDecoder.decode("", (short) (~-22613 & seed | ~seed & ~0x5854),
                            (short) (MaskSeed.get() ^ 0xffffad1b)), animationType);
                    return this;
                }
                case 3: {
                    // Unboxing data[0] throws NullPointerException for a null Boolean; the
                    // primitive setters always box a real value, so this can only happen through
                    // dispatch.
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    int seed = KeyTable.getIntVal();
                    // (~c & s) | (~s & c) equals s ^ c, so mask is the KeyTable value XORed with a
                    // constant.
                    short mask = (short) (~23175 & seed | ~seed & 0x5a87);
                    short step = (short) (KeyTable.getIntVal() ^ 0x5c6a);
                    // codes is sized by the source literal's length, and each loop pass writes one
                    // slot, so index never runs past it.
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        // ShiftStrategy.forCode chooses, for each char, the measure and transform
                        // pair that wraps the key arithmetic.
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short key = CharKeyTable.keys[index % CharKeyTable.keys.length];
                        int product = index * step;
                        // In Java + binds tighter than ^, so the subtracted value is key ^
                        // ((product & mask) + (product | mask)), which equals key ^ (index * step
                        // + mask); for example index 2, step 3 and mask 1 give key ^ 7.
                        codes[index] = strategy.transform(measured - (key ^ (product & mask) + (product | mask)));
                        // The carry loop adds 1 to index one bit at a time. For index 3: 3 ^ 1 = 2
                        // with carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with carry 0,
                        // giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Only the first index entries form the key, which matches the number of slots
                    // the loop wrote.
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 4: {
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    short mask = (short) (ShiftSeed.get() ^ 0x6286);
                    int seed = ShiftSeed.get();
                    // (s | c) & (~s | ~c) is s ^ c, so step is the second ShiftSeed value XORed
                    // with a constant.
                    short step = (short) ((seed | 0x665b) & (~seed | ~26203));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // Because + binds tighter than ^, each entry is (key ^ (2 * mask + index *
                        // step)) + measured, so here the key value is added to the char, not
                        // subtracted.
                        codes[index] = strategy.transform((CharKeyTable.keys[index % CharKeyTable.keys.length] ^ mask + mask + index * step) + measured);
                        // (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) == a
                        // + b; for index 2 it gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 5: {
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    int seed = XorSeed.get();
                    short mask = (short) ((seed | 0x1a72) & (~seed | ~6770));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each char is shifted down by mask ^ index, so the shift changes with
                        // position; at index 0 it is mask itself.
                        codes[index] = strategy.transform(strategy.measure(ch) - (mask ^ index));
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 6: {
                    boolean value = (Boolean) data[0];
                    // The two keys come from separate OffsetSeed.get() calls, each XORed with its
                    // own constant.
                    this.intent.putExtra(PairDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffba4e),
                            (short) (OffsetSeed.get() ^ 0xffff8f51)), value);
                    return this;
                }
                case 7: {
                    boolean value = (Boolean) data[0];
                    this.intent.putExtra(CharDecoder.decode("", (short) (CipherSeed.get() ^ 0xffffa431)), value);
                    return this;
                }
                case 8: {
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    int seed = ShiftSeed.get();
                    short mask = (short) ((seed | 0x1ac0) & (~seed | ~6848));
                    int seed2 = ShiftSeed.get();
                    short offset = (short) ((seed2 | 0x25a0) & (~seed2 | ~9632));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // (mask & index) + (mask | index) equals mask + index. The next line adds
                        // measured the same way and subtracts offset, so mask 5, index 1, measured
                        // 100 and offset 4 give 102.
                        int shift = (mask & index) + (mask | index);
                        codes[index] = strategy.transform((shift & measured) + (shift | measured) - offset);
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 9: {
                    String value = (String) data[0];
                    Intent intent = this.intent;
                    short mask = (short) (MersenneRandom.nextInt() ^ 0xffff92c1);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // This carry loop sets shift to mask + index without using +. For mask 6
                        // and index 1: 6 ^ 1 = 7 and the carry (6 & 1) << 1 = 0, so shift is 7.
                        int shift = mask;
                        int addend = index;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        codes[index] = strategy.transform(measured - shift);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 10: {
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    short mask = (short) (ShiftSeed.get() ^ 0x4ef6);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // doubled is mask + mask and tripled is doubled + mask, so each char is
                        // shifted down by 3 * mask + index; mask 2 at index 1 gives 7.
                        int doubled = (mask & mask) + (mask | mask);
                        int tripled = (doubled & mask) + (doubled | mask);
                        codes[index] = strategy.transform(measured - ((tripled & index) + (tripled | index)));
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 11: {
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    int seed = XorSeed.get();
                    // (s | c) & (~s | ~c) is s ^ c, so the label key is the XorSeed value XORed
                    // with a constant.
                    intent.putExtra(LabelDecoder.decode("", (short) ((seed | 0x11ac) & (~seed | ~4524))), value);
                    return this;
                }
                case 12: {
                    String value = (String) data[0];
                    Intent intent = this.intent;
                    short mask = (short) (ShiftSeed.get() ^ 0x60c3);
                    int seed = ShiftSeed.get();
                    // The second key, (~c & s) | (~s & c), is again s ^ c, with a different
                    // constant than the one used for mask.
                    intent.putExtra(NameDecoder.decode("", mask, (short) (~6705 & seed | ~seed & 0x1a31)), value);
                    return this;
                }
                case 13: {
                    String value = (String) data[0];
                    Intent intent = this.intent;
                    int seed = OffsetSeed.get();
                    short mask = (short) ((seed | 0xffff8213) & (~seed | ~-32237));
                    int seed2 = OffsetSeed.get();
                    short offset = (short) ((seed2 | 0xffffaa85) & (~seed2 | ~-21883));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each char is shifted down by mask + index and then by offset; mask 3 and
                        // offset 2 at index 4 subtract 9.
                        codes[index] = strategy.transform(strategy.measure(ch) - ((mask & index) + (mask | index)) - offset);
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 14: {
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    short mask = (short) (OffsetSeed.get() ^ 0xffff868d);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // shift starts as mask ^ index, and the carry loop then adds measured to
                        // it, ending with shift = (mask ^ index) + measured; mask 5, index 1 and
                        // measured 10 give 4 + 10 = 14.
                        int shift = (mask | index) & (~mask | ~index);
                        while (measured != 0) {
                            int sum = shift ^ measured;
                            measured = (shift & measured) << 1;
                            shift = sum;
                        }
                        codes[index] = strategy.transform(shift);
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 15: {
                    SubGnbType type = (SubGnbType) data[0];
                    Intent intent = this.intent;
                    int seed = XorSeed.get();
                    short mask = (short) ((seed | 0x7155) & (~seed | ~29013));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short key = CharKeyTable.keys[index % CharKeyTable.keys.length];
                        // The first carry loop doubles mask, so shift is 2 * mask + index and
                        // mixed is key ^ shift. The second loop adds measured: mask 3, index 1,
                        // key 0 and measured 50 give 7 + 50 = 57.
                        int doubled = mask;
                        int addend = mask;
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        int shift = doubled + index;
                        int mixed = (key | shift) & (~key | ~shift);
                        while (measured != 0) {
                            int sum = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = sum;
                        }
                        codes[index] = strategy.transform(mixed);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    intent.putExtra(new String(codes, 0, index), type);
                    return this;
                }
                case 16: {
                    String value = (String) data[0];
                    Intent intent = this.intent;
                    short mask = (short) (CipherSeed.get() ^ 0xffffd40d);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // The carry loop doubles mask, so each char is shifted down by 2 * mask +
                        // index.
                        int doubled = mask;
                        int addend = mask;
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        codes[index] = strategy.transform(measured - ((doubled & index) + (doubled | index)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                case 17: {
                    // The value stays a boxed Boolean, so putExtra resolves to its Serializable
                    // overload without unboxing, and a null value does not throw here.
                    Boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    int seed = XorSeed.get();
                    // (~c & s) | (~s & c) is s ^ c, so the key comes from the XorSeed value XORed
                    // with a constant.
                    intent.putExtra(StringDecoder.decode("", (short) (~5479 & seed | ~seed & 0x1567)), value);
                    return this;
                }
                case 18: {
                    boolean value = (Boolean) data[0];
                    Intent intent = this.intent;
                    int seed = MaskSeed.get();
                    short mask = (short) ((seed | 0xffff804b) & (~seed | ~-32693));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // doubled starts as 2 * mask and the carry loop adds mask once more, so
                        // shift is 3 * mask + index and is added to measured; mask 1, index 2 and
                        // measured 60 give 65.
                        int doubled = (mask & mask) + (mask | mask);
                        int addend = mask;
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        int shift = doubled + index;
                        codes[index] = strategy.transform((shift & measured) + (shift | measured));
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), value);
                    return this;
                }
                // A code whose remainder matches no case returns null, and the setters' casts then
                // return null instead of failing.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from reflection, leaves runAction
            // unchecked, so runAction declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The launcher's context and animationType decide which transition, if any, is played.
     */
    public static void applyTransition(ActivityLauncher11 builder) {
        dispatchTransition(679300, builder);
    }

    public static Object dispatchTransition(int code, Object... data) {
        // Uses the same remainder scheme as runAction; only case 20 does any work.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 20:
                ActivityLauncher11 builder = (ActivityLauncher11) data[0];
                // The transition helpers need an Activity; for any other Context nothing runs and
                // null is returned.
                if (builder.context instanceof Activity) {
                    switch (builder.animationType) {
                        case DEFAULT:
                            ActivityLauncher7.applyActivityTransition((Activity) builder.context);
                            return null;
                        case SLIDE:
                            ActivityLauncher7.closeAndGoBack((Activity) builder.context);
                            return null;
                        case SLIDE_UP:
                            ActivityTransitions.enterFromBottom((Activity) builder.context);
                            return null;
                        // Any enum constant not listed above falls back to the same transition as
                        // DEFAULT.
                        default:
                            ActivityLauncher7.applyActivityTransition((Activity) builder.context);
                            return null;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Each setter wraps its argument in a one-element array, boxing a boolean, so the selected
     * case can cast data[0] back.
     */
    public ActivityLauncher11 putFlagA(boolean bool) {
        return (ActivityLauncher11) runAction(849106, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putFlagB(boolean bool) {
        return (ActivityLauncher11) runAction(460944, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putFlagC(boolean bool) {
        return (ActivityLauncher11) runAction(655038, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putTextA(String value) {
        return (ActivityLauncher11) runAction(545859, new Object[]{value});
    }

    public ActivityLauncher11 putFlagD(boolean bool) {
        return (ActivityLauncher11) runAction(873371, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putTextB(String value) {
        return (ActivityLauncher11) runAction(13, new Object[]{value});
    }

    public ActivityLauncher11 putBoxedFlag(Boolean value) {
        return (ActivityLauncher11) runAction(521607, new Object[]{value});
    }

    public ActivityLauncher11 putTextC(String value) {
        return (ActivityLauncher11) runAction(715686, new Object[]{value});
    }

    public ActivityLauncher11 putMenuType(SubGnbType value) {
        return (ActivityLauncher11) runAction(691425, new Object[]{value});
    }

    public ActivityLauncher11 putFlagE(boolean bool) {
        return (ActivityLauncher11) runAction(12144, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putFlagF(boolean bool) {
        return (ActivityLauncher11) runAction(909758, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putTextD(String value) {
        return (ActivityLauncher11) runAction(36402, new Object[]{value});
    }

    public ActivityLauncher11 setAnimationType(ActivityTransition.AnimationType value) {
        return (ActivityLauncher11) runAction(764192, new Object[]{value});
    }

    /**
     * Runs the launch case with an empty argument array; the intent and its extras stay on the
     * launcher afterwards.
     */
    public void startActivity() {
        runAction(1152351, new Object[0]);
    }

    public ActivityLauncher11 putFlagG(boolean bool) {
        return (ActivityLauncher11) runAction(897623, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putFlagH(boolean bool) {
        return (ActivityLauncher11) runAction(1176620, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putFlagI(boolean bool) {
        return (ActivityLauncher11) runAction(545857, new Object[]{Boolean.valueOf(bool)});
    }

    public ActivityLauncher11 putFlagJ(boolean bool) {
        return (ActivityLauncher11) runAction(812715, new Object[]{Boolean.valueOf(bool)});
    }

    /**
     * Exposes runAction with a code chosen by the caller, so any case can be reached without a
     * typed setter; data must hold what that case casts.
     */
    public Object dispatch(int code, Object... data) {
        return runAction(code, data);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no checked-exception rule applies. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // itself never returns.
        throw (T) thrown;
    }
}
