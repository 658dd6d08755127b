/*
 * Holds static state for a FIDO UAF environment: a context, an env type, flags and a prefix
 * string, plus one shared instance created in the static initializer. Callers reach the instance
 * and its getters through integer selectors. Each switch takes the selector's remainder by a
 * divisor mixed from MersenneRandom.nextInt(), so the branch depends on that value at run time.
 * One instance branch returns the static context. Another rebuilds a string character by character
 * and reports whether it equals the stored prefix. Every field is static, so all instances share
 * the same values.
 */
package app.ui;

import android.content.Context;

import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafEnvType;

public class FidoUafEnvironment {
    public static String defaultText = "";
    public static Context context;
    public static ToastFidoUafEnvType envType;
    public static boolean flag;
    public static String emptyValue;
    public static boolean enabled;
    public static String prefix;
    /**
     * Created once at class load and handed out by getInstance through the static dispatcher.
     */
    public static FidoUafEnvironment instance;

    static {
        FidoUafEnvironment.prefix = "";
        FidoUafEnvironment.emptyValue = "";
        String previousPrefix = FidoUafEnvironment.prefix;
        int seed = SeedGenerator.getCachedInt();
        // Replaces the empty prefix assigned above. The key is a 16-bit value mixed from the
        // cached seed of SeedGenerator.
        FidoUafEnvironment.prefix = CertificateUtil.decodeStringA("", (short) (~16968 & seed | ~seed & 0x4248));
        // Created only after prefix is set, so any code holding the instance sees the decoded
        // prefix.
        instance = new FidoUafEnvironment();
    }

    public static FidoUafEnvironment getInstance() {
        return (FidoUafEnvironment) dispatchStatic(861235);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return instance;
            default:
                return null;
        }
    }

    /**
     * Both getters route here. Which branch answers depends on the run-time divisor, and unmatched
     * selectors give null.
     */
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return context;
            case 2:
                String currentPrefix = FidoUafEnvironment.prefix;
                int seed = SeedProviderT.nextSeed();
                // Truncated to a short, so the per-character offset base stays within 16 bits.
                short base = (short) (~-7796 & seed | ~seed & ~0x1e73);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int mixed = base;
                    int carry = base;
                    // Adds carry into mixed without using +: XOR gives the partial sum and the
                    // shifted AND gives the carry, repeating until no carry is left. Because both
                    // start as base, the result is 2*base, e.g. base 3 gives 6.
                    while (carry != 0) {
                        int newMixed = mixed ^ carry;
                        carry = (mixed & carry) << 1;
                        mixed = newMixed;
                    }

                    int indexCarry = index;
                    // The same carry loop adds the character index, so mixed becomes 2*base +
                    // index, e.g. 6 + 2 = 8 at index 2.
                    while (indexCarry != 0) {
                        int newMixed = mixed ^ indexCarry;
                        indexCarry = (mixed & indexCarry) << 1;
                        mixed = newMixed;
                    }

                    // Each output code is the measured value minus (2*base + index), mapped back
                    // through the same strategy that measured it.
                    chars[index] = strategy.transform(measured - mixed);
                    int increment = 1;
                    // Increments index by one through the carry loop; index also serves as the
                    // final character count.
                    while (increment != 0) {
                        int newIndex = index ^ increment;
                        increment = (index & increment) << 1;
                        index = newIndex;
                    }
                }
                // Compares the prefix captured at the start of this branch with the rebuilt
                // string, cut to the number of characters produced.
                return currentPrefix.equals(new String(chars, 0, index));
            default:
                return null;
        }
    }

    public boolean isSupported() {
        return (Boolean) dispatchInstance(133432);
    }

    public Context getContext() {
        return (Context) dispatchInstance(1067441);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
