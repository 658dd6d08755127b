/*
 * Handles an incoming deep link by reading one query parameter from its URI and opening the
 * membership bridge's barcode popup with that value. intercept passes the activity, URL string and
 * extras into handle, which parses the URI, builds the parameter name at run time and calls
 * ActivityLauncher7.openMembershipBridge. An exception from parsing, the lookup or the launch is
 * logged through ErrorLogger.info and makes the result false. KEY is built once in the static
 * initializer by a similar character loop.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler implements ActivityInterceptor {
    /**
     * Assigned once, when the class is initialised, from the characters walked in the static
     * block.
     */
    public static final String KEY;

    static {
        // key and offset both come from ShiftSeed.value(), so the built string depends on that
        // seed as well as on these constants.
        int mask = ~859509168 & 0x23c96e8b | ~600403595 & 0x333b11b0;
        int seed = MaskSeed.value() ^ 0x526a9176;
        short key = (short) (ShiftSeed.value() ^ (mask | 0xef0ddb7c) & (~mask | ~-284304516));
        short offset = (short) (ShiftSeed.value() ^ seed);
        int[] keyChars = new int[""
                .length()];
        StringCursor keyIterator = new StringCursor("");
        int length = 0;
        while (keyIterator.hasNext()) {
            int c = keyIterator.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(c);
            int strategyCode = forCode.measure(c);
            // Each character starts from key plus its index, so the same source character maps
            // differently at different positions.
            int sum = key + length;
            // This XOR-and-carry loop adds strategyCode to sum without the + operator. XOR keeps
            // the bits without carry, AND shifted left holds the carry, and it repeats until no
            // carry is left.
            while (strategyCode != 0) {
                int partial = sum ^ strategyCode;
                strategyCode = (sum & strategyCode) << 1;
                sum = partial;
            }
            // (sum & offset) + (sum | offset) equals sum + offset, so each output character is
            // transform(key + index + measured + offset).
            keyChars[length] = forCode.transform((sum & offset) + (sum | offset));
            length++;
        }
        KEY = new String(keyChars, 0, length);
    }

    private Object handle(int opCode, Object... objArr) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                {
                    Activity activity = (Activity) objArr[0];
                    String uri = (String) objArr[1];
                    Bundle extras = (Bundle) objArr[2];

                    // The two labelled blocks pick the outcome. break handled skips the logging
                    // path with a true result; break failed jumps straight to logging with the
                    // exception saved in e.
                    boolean retVar;
                    handled: {
                        Exception e;
                        failed: {
                            Uri parse;
                            try {
                                parse = Uri.parse(uri);
                            } catch (Exception parseError) {
                                e = parseError;
                                break failed;
                            }
                            // Decodes the name of the query parameter to read.
                            int seed = SeedHexes.getSeedHex();
                            // (seed | 0x5831) & (~seed | ~22577) is seed XOR 0x5831, because 22577
                            // equals 0x5831; the short cast keeps the low 16 bits.
                            short key = (short) ((seed | 0x5831) & (~seed | ~22577));
                            int[] keyChars = new int["".length()];
                            StringCursor keyIterator = new StringCursor("");
                            int keyLength = 0;
                            while (keyIterator.hasNext()) {
                                int c = keyIterator.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(c);
                                int strategyCode = forCode.measure(c);
                                // ShortTable.values is indexed by keyLength modulo its length, so
                                // names longer than the table reuse its entries cyclically.
                                short tableValue = ShortTable.values[keyLength % ShortTable.values.length];
                                int sum = key;
                                int addend = keyLength;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                // The masked expression is sum XOR tableValue, so each character
                                // is transform(measured − ((key + index) XOR tableValue)).
                                keyChars[keyLength] = forCode.transform(strategyCode - (~sum & tableValue | ~tableValue & sum));
                                // This carry loop adds 1 to keyLength, which serves as both the
                                // write index and the final length.
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = keyLength ^ increment;
                                    increment = (keyLength & increment) << 1;
                                    keyLength = partial;
                                }
                            }
                            String parameterName = new String(keyChars, 0, keyLength);
                            try {
                                // Uri.getQueryParameter returns null when the parameter is absent,
                                // and that null is passed on to openMembershipBridge as it is.
                                String queryParameter = parse.getQueryParameter(parameterName);
                                ActivityLauncher7.openMembershipBridge(activity, BridgeType.BRIDGE.BARCODE_POPUP, queryParameter, "");
                                retVar = true;
                                break handled;
                            } catch (Exception queryError) {
                                e = queryError;
                            }
                        }
                        // Decodes the log tag for the failure message.
                        int tagSeed = PcgRandom.seedInt();
                        short tagKey = (short) ((tagSeed | 0x6218) & (~tagSeed | ~25112));
                        int offsetSeed = PcgRandom.seedInt();
                        short tagOffset = (short) (~5741 & offsetSeed | ~offsetSeed & 0x166d);
                        int[] keyChars3 = new int["".length()];
                        StringCursor keyIterator3 = new StringCursor("");
                        int tagLength = 0;
                        while (keyIterator3.hasNext()) {
                            int c = keyIterator3.nextChar();
                            ShiftStrategy forCode2 = ShiftStrategy.forCode(c);
                            int strategyCode2 = forCode2.measure(c);
                            int sum = tagKey + tagLength;
                            while (strategyCode2 != 0) {
                                int partial = sum ^ strategyCode2;
                                strategyCode2 = (sum & strategyCode2) << 1;
                                sum = partial;
                            }
                            // Each tag character is transform(tagKey + index + measured −
                            // tagOffset).
                            keyChars3[tagLength] = forCode2.transform(sum - tagOffset);
                            tagLength++;
                        }
                        // Only the exception's message is logged; false tells the caller the link
                        // was not handled here.
                        ErrorLogger.info(new String(keyChars3, 0, tagLength), e.getMessage());
                        retVar = false;
                    }
                    return retVar;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(final Activity activity, final String url, final Bundle extras) {
        return (Boolean) handle(229225, activity, url, extras);
    }

    @Override
    public Object dispatch(int opCode, Object... objArr) {
        return handle(opCode, objArr);
    }
}
