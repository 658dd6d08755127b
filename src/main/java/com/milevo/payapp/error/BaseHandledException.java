/*
 * Checked exception whose message is assembled as a computed prefix, the caller's text, then a
 * computed suffix. Each part is produced by per-character arithmetic on code points, keyed from
 * helper generators, and the caller's text is logged through ErrorLogger.info. Constructors given
 * a Throwable build their message through getMessage(tag, throwable) and keep the throwable as the
 * cause. The String constructor uses buildMessage instead.
 */
package com.milevo.payapp.error;

import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.RandomGenerator2;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

public class BaseHandledException extends Exception {
    public BaseHandledException(String tag, Throwable throwable) {
        // The message is computed in a static call because the super call must come first.
        super(getMessage(tag, throwable), throwable);
    }

    public BaseHandledException(String simpleName) {
        super(buildMessage(simpleName));
    }

    public BaseHandledException(Throwable throwable) {
        // The empty tag is passed as the description part.
        super(getMessage("", throwable), throwable);
    }

    private static String buildMessage(String message) {
        int seed = KeyTable.getIntValue();
        // key equals seed XOR 0x7a97.
        short key = (short) (~31383 & seed | ~seed & 0x7a97);
        // Decode the message prefix character by character
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int code = strategy.codeOf(codePoint);
            int sum = key;
            int carry = key;
            // Adds without +, so the loop ends with sum = 2 * key. With key 3: t = 0, carry = 6,
            // then t = 6, carry = 0, so sum = 6.
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            // Each character becomes code + 3 * key + i. With key 2, i 1 and code 100, the result
            // is 107.
            codePoints[i] = strategy.charOf(sum + key + i + code);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, i));
        sb.append(message);
        int seed1 = SecureSeed.randomInt();
        int seed2 = SecureSeed.randomInt();
        // The suffix keys are seed1 XOR 0x3fd5 and seed2 XOR 0x5b84.
        sb.append(RandomGenerator2.decodeWithSeed("", (short) (~16341 & seed1 | ~seed1 & 0x3fd5), (short) ((seed2 | 0x5b84) & (~seed2 | ~23428))));
        String errorMessage = sb.toString();
        // Only the caller's text is logged, not the assembled message.
        ErrorLogger.info("", message);
        return errorMessage;
    }

    public static Object buildErrorMessage(int opcode, Object... params) {
        // Java's % takes the sign of the dividend, so the positive opcodes passed by getMessage
        // yield a non-negative case value; a zero divisor would throw ArithmeticException.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                String str = (String) params[0];
                int seed = SeedProviderT.getSeed();
                StringBuilder sb = new StringBuilder(StringDecoder2.decodeWithKeyA("", (short) (~-18773 & seed | ~seed & ~0x4954), (short) (SeedProviderT.getSeed() ^ 0xffffa792)));
                sb.append(str);
                // base equals the seed XOR 0xfffff477, narrowed to short.
                short base = (short) (RandomGenerator.getSeedInt() ^ 0xfffff477);
                int stepSeed = RandomGenerator.getSeedInt();
                short step = (short) (~-12842 & stepSeed | ~stepSeed & ~0x3229);
                // Decode the message suffix character by character
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int code = strategy.codeOf(codePoint);
                    short tableKey = ShortTable.values[i % ShortTable.values.length];
                    int i2 = i * step;
                    int s = base;
                    // Carry-based addition, so i2 ends as i * step + base. With i 2, step 3 and
                    // base 1, i2 becomes 7.
                    while (s != 0) {
                        int t = i2 ^ s;
                        s = (i2 & s) << 1;
                        i2 = t;
                    }
                    // Subtracts tableKey XOR i2; the table index wraps by its length.
                    codePoints[i] = strategy.charOf(code - ((tableKey | i2) & (~tableKey | ~i2)));
                    i = (i & 1) + (i | 1);
                }
                sb.append(new String(codePoints, 0, i));
                String errorMessage = sb.toString();
                ErrorLogger.info("", str);
                return errorMessage;
            }
            case 6: {
                String str2 = (String) params[0];
                Throwable th = (Throwable) params[1];
                int seed = RegisterBank.computeIntHash();
                // The two keys are seed XOR 0x7b48 and stepSeed XOR 0x5e63.
                short computeIntHash = (short) (~31560 & seed | ~seed & 0x7b48);
                int stepSeed = RegisterBank.computeIntHash();
                short computeIntHash2 = (short) ((stepSeed | 0x5e63) & (~stepSeed | ~24163));
                // Decode the message prefix character by character
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int code = strategy.codeOf(codePoint);
                    short tableKey = ShortTable.values[i2 % ShortTable.values.length];
                    int i3 = computeIntHash + computeIntHash + (i2 * computeIntHash2);
                    int s2 = ~i3 & tableKey | ~tableKey & i3;
                    // (s2 & code) + (s2 | code) equals s2 + code, where s2 = (2k + i2 * k2) XOR
                    // tableKey. With s2 4 and code 65, the result is 69.
                    codePoints[i2] = strategy.charOf((s2 & code) + (s2 | code));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                StringBuilder sb2 = new StringBuilder(new String(codePoints, 0, i2));
                sb2.append(str2);
                int suffixSeed = SecureSeed.randomInt();
                short suffixKey = (short) (~581 & suffixSeed | ~suffixSeed & 0x245);
                // Decode the message suffix character by character
                int[] suffixCodePoints = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int j = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // Subtracts j XOR suffixKey, where suffixKey is the seed XOR 0x245.
                    suffixCodePoints[j] = strategy.charOf(strategy.codeOf(codePoint) - (~j & suffixKey | ~suffixKey & j));
                    j++;
                }
                sb2.append(new String(suffixCodePoints, 0, j));
                String errorMessage2 = sb2.toString();
                // Logs the caller's text together with the stack trace of th.
                ErrorLogger.info("", ErrorLogger.stackTraceOf(str2, th));
                return errorMessage2;
            }
            default:
                // null passes through the String casts in getMessage, leaving the exception with a
                // null message.
                return null;
        }
    }

    public static String getMessage(String msg) {
        // Passes a one-element params array; a case that reads params[1] would throw
        // ArrayIndexOutOfBoundsException.
        return (String) buildErrorMessage(339645, msg);
    }

    public static String getMessage(String errorDescription, Throwable originalException) {
        return (String) buildErrorMessage(812716, errorDescription, originalException);
    }
}
