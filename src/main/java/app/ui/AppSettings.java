/*
 * Keeps per-user app settings on top of PrefsCache and builds six string constants once, at class
 * load, from per-character arithmetic with keys read from the source classes. Each public accessor
 * passes a fixed code to dispatch, which reduces it modulo (0x586c8949 ^ DispatchKey.value()) and
 * runs the matching branch. Each storage branch prefixes its key with AuthFlowManager's saved
 * token, so values are stored separately for each saved token. Codes with no branch here go on to
 * PrefsCache.dispatch. getInstance uses dispatchStatic in the same way to build an instance from
 * the application context.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class AppSettings extends PrefsCache {
    public static final String TABLE_XOR_VALUE;
    public static final String RUNNING_OFFSET_VALUE;
    public static final String DECODED_VALUE;
    public static final String INDEXED_SUM_VALUE;
    public static final String SHIFTED_OFFSET_VALUE;
    public static final String SCALED_OFFSET_VALUE;

    static {
        int seed = MaskSource.value();
        int mask = (0x6ca83803 | 0x25b48a9d) & (~1822963715 | ~632588957);
        // The expression (~a & b | ~b & a) is a ^ b, so key is seed XOR mask; the same identity is
        // used for shift and the other keys below.
        int key = ~mask & seed | ~seed & mask;
        int offsetSeed = OffsetSource.value();
        short shift = (short) ((offsetSeed | key) & (~offsetSeed | ~key));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            short tableEntry = ShortTable.values[index % ShortTable.values.length];
            // (x & x) + (x | x) is x + x, so doubled is twice shift.
            int doubled = (shift & shift) + (shift | shift);
            // Since + binds tighter than ^, the entry is tableEntry ^ (doubled + index), because
            // (a & b) + (a | b) equals a + b, and the code point's measured value is then added.
            codePoints[index] = strategy.transform((tableEntry ^ (doubled & index) + (doubled | index)) + value);
            index++;
        }
        // Only the first index slots hold output, so the string is cut to that count.
        TABLE_XOR_VALUE = new String(codePoints, 0, index);
        int mask2 = ~5454680 & 0x2d31da75 | ~758241909 & 0x533b58;
        int key2 = (mask2 | 0x2d62bffc) & (~mask2 | ~761446396);
        int keySeed = KeySource.value();
        short shift2 = (short) ((keySeed | key2) & (~keySeed | ~key2));
        int[] codePoints2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            // The offset starts at twice shift2, and the loop below adds index2 to it.
            int offset = shift2 + shift2;
            int carry = index2;
            // add the index to the offset bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each output is the measured value minus (2 * shift2 + index2).
            codePoints2[index2] = strategy.transform(value - offset);
            index2++;
        }
        RUNNING_OFFSET_VALUE = new String(codePoints2, 0, index2);
        int mask3 = (0x771ee0b4 | 0x6f66ab8f) & (~1998512308 | ~1868999567);
        // The key passed here is KeySource.value() XORed with a mask built from constants.
        DECODED_VALUE = SingleKeyDecoder.decode("", (short) (KeySource.value() ^ (~410526147 & mask3 | ~mask3 & 0x187821c3)));
        short shift3 = (short) (XorSource.value() ^ (~-322788544 & 0x133d7dc7 | ~322796999 & 0xecc2a340));
        int[] codePoints3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int index3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            // The offset works out to 3 * shift3 + index3.
            int offset = (shift3 & shift3) + (shift3 | shift3) + shift3 + index3;
            codePoints3[index3] = strategy.transform((offset & value) + (offset | value));
            // This adds one, because (a & 1) + (a | 1) equals a + 1: from 0 it gives 0 + 1 = 1,
            // and from 2 it gives 0 + 3 = 3.
            index3 = (index3 & 1) + (index3 | 1);
        }
        INDEXED_SUM_VALUE = new String(codePoints3, 0, index3);
        int dispatchSeed = DispatchKey.value();
        int mask4 = (dispatchSeed | 0x586cde64) & (~dispatchSeed | ~1483529828);
        int maskSeed = MaskSource.value();
        int mask5 = ~1226618680 & maskSeed | ~maskSeed & 0x491cb738;
        int keySeed2 = KeySource.value();
        // base is keySeed2 ^ mask4, and bias below is keySeed3 ^ mask5.
        short base = (short) ((keySeed2 | mask4) & (~keySeed2 | ~mask4));
        int keySeed3 = KeySource.value();
        short bias = (short) (~mask5 & keySeed3 | ~keySeed3 & mask5);
        int[] codePoints4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int index4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each output is the measured value minus (base + index4), plus bias.
            codePoints4[index4] = strategy.transform(strategy.measure(codePoint) - (base + index4) + bias);
            index4++;
        }
        SHIFTED_OFFSET_VALUE = new String(codePoints4, 0, index4);
        int shiftSeed = ShiftSource.value();
        int mask6 = 0x5a236dab ^ 0x7ccf27de;
        int key6 = (shiftSeed | mask6) & (~shiftSeed | ~mask6);
        int offsetSeed2 = OffsetSource.value();
        int key7 = ~-1382743892 & offsetSeed2 | ~offsetSeed2 & 0xad9500ac;
        int keySeed4 = KeySource.value();
        short base2 = (short) (~key6 & keySeed4 | ~keySeed4 & key6);
        int keySeed5 = KeySource.value();
        short step = (short) (~key7 & keySeed5 | ~keySeed5 & key7);
        int[] codePoints5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int index5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            int scaled = index5 * step;
            // sum starts as base2 XOR (index5 * step), and the loop then adds the measured value
            // with carries.
            int sum = ~base2 & scaled | ~scaled & base2;
            // add the measured value bit by bit
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints5[index5] = strategy.transform(sum);
            index5 = (index5 & 1) + (index5 | 1);
        }
        SCALED_OFFSET_VALUE = new String(codePoints5, 0, index5);
    }

    public static Object dispatchStatic(int obf, Object... objArr) {
        // The divisor depends on DispatchKey.value(), so which branch a given code reaches is
        // decided at run time.
        switch (obf % (0x586c8949 ^ DispatchKey.value())) {
            case 36: {
                AppSettings settings;
                // The lock is held only while the instance is built, and each call that reaches
                // this case builds a new AppSettings.
                synchronized (AppSettings.class) {
                    settings = new AppSettings(PaycoApplication.instance);
                }
                return settings;
            }
            default:
                return null;
        }
    }

    public static AppSettings getInstance() {
        // The result is cast to AppSettings, so if the code reaches any other branch the cast sees
        // null and returns null.
        return (AppSettings) dispatchStatic(254766, new Object[0]);
    }

    public AppSettings(Context context) {
        super(context);
    }

    public Object dispatch(int obf, Object... objArr) {
        Object obj = null;
        // The remainder, not the raw code, is kept so that the default branch can pass it on to
        // the parent.
        int remainder = obf % (0x586c8949 ^ DispatchKey.value());
        switch (remainder) {
            case 17: {
                int saltSeed = SaltSource.value();
                short base = (short) ((saltSeed | 0x6862) & (~saltSeed | ~26722));
                short step = (short) (SaltSource.value() ^ 0x3816);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int value = strategy.measure(codePoint);
                    short tableEntry = ShortTable.values[index % ShortTable.values.length];
                    int doubled = base + base;
                    int scaled = index * step;
                    // The entry is tableEntry ^ (2 * base + index * step), and the measured value
                    // is then added.
                    codePoints[index] = strategy.transform((tableEntry ^ (doubled & scaled) + (doubled | scaled)) + value);
                    index++;
                }
                obj = new String(codePoints, 0, index);
                break;
            }
            case 29: {
                String token = AuthFlowManager.getInstance().getSavedToken();
                int saltSeed = SaltSource.value();
                int saltSeed2 = SaltSource.value();
                // The key is the saved token plus a built suffix, and the empty string is returned
                // when no value is stored.
                obj = getStringOr(token + AppUtils2.decodeWithKey("",
                        (short) (~19593 & saltSeed | ~saltSeed & 0x4c89), (short) (~6734 & saltSeed2 | ~saltSeed2 & 0x1a4e)), "");
                break;
            }
            case 30:
                // When nothing is stored under the token-prefixed key, the default is true, and
                // the result is boxed as a Boolean.
                obj = Boolean.valueOf(getBoolean(AuthFlowManager.getInstance().getSavedToken() + CertificateUtil.decodeStringA("", (short) (OffsetSource.value() ^ 0x1f52)), true));
                break;
            case 31: {
                // The first argument must be a String, or the cast throws.
                String value = (String) objArr[0];
                String token = AuthFlowManager.getInstance().getSavedToken();
                int maskSeed = MaskSource.value();
                int maskSeed2 = MaskSource.value();
                putValue(token + PairDecoder.decode("",
                        (short) ((maskSeed | 0xffffc7ba) & (~maskSeed | ~-14406)), (short) (~-25585 & maskSeed2 | ~maskSeed2 & ~0x63f0)), value);
                break;
            }
            case 32: {
                // The first argument must be a Boolean, or the cast throws; setFlagA and setFlagB
                // pass one.
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                StringBuilder builder = new StringBuilder().append(AuthFlowManager.getInstance().getSavedToken());
                int tableSeed = TableSource.value();
                short base = (short) (~-22606 & tableSeed | ~tableSeed & ~0x584d);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int value = strategy.measure(codePoint);
                    short tableEntry = ShortTable.values[index % ShortTable.values.length];
                    // offset is base + index, and each suffix character is the measured value
                    // minus (tableEntry ^ offset).
                    int offset = (base & index) + (base | index);
                    codePoints[index] = strategy.transform(value - ((tableEntry | offset) & (~tableEntry | ~offset)));
                    index = (index & 1) + (index | 1);
                }
                putBoolean(builder.append(new String(codePoints, 0, index)).toString(), booleanValue);
                break;
            }
            case 33: {
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                String token = AuthFlowManager.getInstance().getSavedToken();
                int keySeed = KeySource.value();
                int keySeed2 = KeySource.value();
                putBoolean(token + AppUtils.decodeStringB("",
                        (short) ((keySeed | 0x6b37) & (~keySeed | ~27447)), (short) ((keySeed2 | 0x1f1a) & (~keySeed2 | ~7962))),
                        booleanValue);
                break;
            }
            default:
                // Codes not handled here go to PrefsCache with the already reduced value.
                return super.dispatch(remainder, objArr);
        }
        return obj;
    }

    public void setFlagB(boolean flag) {
        dispatch(958302, Boolean.valueOf(flag));
    }

    public void setFlagA(boolean flag) {
        dispatch(436713, Boolean.valueOf(flag));
    }

    public void setValue(String value) {
        dispatch(824871, value);
    }

    @Override
    public String getPrefsName() {
        return (String) dispatch(752077, new Object[0]);
    }

    public String getText() {
        return (String) dispatch(715699, new Object[0]);
    }

    public boolean isEnabled() {
        return ((Boolean) dispatch(169850, new Object[0])).booleanValue();
    }

    /**
     * Thin alias that returns isEnabled's result.
     */
    public boolean isShakeModeEnabled() {
        return isEnabled();
    }

    /**
     * Thin alias that stores the flag through setFlagA.
     */
    public void setShakeModeEnabled(boolean enabled) {
        setFlagA(enabled);
    }

    public Object dispatchCall(int obf, Object... objArr) {
        return dispatch(obf, objArr);
    }
}
