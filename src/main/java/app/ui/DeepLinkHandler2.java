/*
 * Handles a link string for an activity. It parses the string as a URI, reads two query
 * parameters, and passes them with a third string to ActivityLauncher7.showTitledMessage, then
 * returns true. intercept and dispatch both go through the op-code switch in handle. If parsing, a
 * lookup or the call throws, control leaves the labeled block and the exception message is logged
 * through ErrorLogger. It then returns false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler2 implements ActivityInterceptor {

    public static final String DECODED_STRING;

    static {
        int seed = SecureSeed.randomInt() ^ 0x526aceb3;
        int other = SeedProviderT.nextSeed();
        // (~a & b) | (~b & a) is a XOR b, so the key is seed XOR other, cut to 16 bits by the
        // short cast.
        DECODED_STRING = PayloadParser.transformString("", (short) (~seed & other | ~other & seed));
    }

    @Override
    public boolean intercept(Activity activity, String data, Bundle extras) {
        // The Boolean cast relies on handle reaching its case 10885 branch, which returns true or
        // false.
        return (Boolean) handle(217095, activity, data, extras);
    }

    private Object handle(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String data = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // Every break out of the labeled block assigns error first, and the block's only
                // other exit is the return true, so error is always set when the logging code
                // reads it.
                Exception error;

                attempt: {
                    Uri parsed;
                    try {
                        parsed = Uri.parse(data);
                    } catch (Exception ex) {
                        error = ex;
                        break attempt;
                    }

                    int seed = PcgRandom.seedInt();
                    // (seed | K) & (~seed | ~K) with K = 0xffffc2e7, which is -15641, equals seed
                    // XOR K.
                    String titleKey = PayloadCodec.decodeString("", (short) ((seed | 0xffffc2e7) & (~seed | ~-15641)));
                    String title;
                    try {
                        title = parsed.getQueryParameter(titleKey);
                    } catch (Exception ex) {
                        error = ex;
                        break attempt;
                    }

                    int offsetSeed = PcgRandom.seedInt();
                    short offset = (short) (~-21716 & offsetSeed | ~offsetSeed & ~0x54d3);
                    int stepSeed = PcgRandom.seedInt();
                    short step = (short) ((stepSeed | 0xffffe80e) & (~stepSeed | ~-6130));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Each code point is shifted back by (index * step) ^ offset, so the shift
                        // differs per position. With step 3 and offset 1, index 2 is shifted by 6
                        // ^ 1 = 7.
                        codePoints[index] = strategy.inverse(strategy.transform(codePoint) - (index * step ^ offset));
                        // adds one to index through carry propagation
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String textKey = new String(codePoints, 0, index);
                    String text;
                    try {
                        text = parsed.getQueryParameter(textKey);
                    } catch (Exception ex) {
                        error = ex;
                        break attempt;
                    }

                    int firstSeed = SeedGenerator.getCachedInt();
                    int secondSeed = SeedGenerator.getCachedInt();
                    String message = Sha256Util.decodeString("",
                            (short) ((firstSeed | 0x7a7d) & (~firstSeed | ~31357)),
                            (short) (~25590 & secondSeed | ~secondSeed & 0x63f6));
                    try {
                        ActivityLauncher7.showTitledMessage(activity, title, text, message);
                        return true;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }

                short mask = (short) (MersenneRandom.nextInt() ^ 0xffffced0);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int shiftedValue = strategy.transform(codePoint);
                    // (mask | index) & (~mask | ~index) is mask XOR index. Mask 5 and index 3 give
                    // 7 & ~1 = 6.
                    int key = (mask | index) & (~mask | ~index);
                    // (a & b) + (a | b) equals a + b, so the key is added to the shifted value.
                    // Key 6 and value 10 give 2 + 14 = 16.
                    chars[index] = strategy.inverse((key & shiftedValue) + (key | shiftedValue));
                    // (index & 1) + (index | 1) is index + 1. For example, 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }

                // The built string is the first argument and the caught exception's message the
                // second.
                ErrorLogger.info(new String(chars, 0, index), error.getMessage());
                return false;
        }
        // Any other switch remainder returns null.
        return null;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handle(opCode, args);
    }
}
