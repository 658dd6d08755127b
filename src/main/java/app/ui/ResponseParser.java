/*
 * Pulls values out of assertion objects and returns them Base64 encoded. One path reads the first
 * assertion's value as a PayloadMessage5 and returns its header payload. The other reads an
 * envelope's value as a KeyHandle and returns the secondary bytes of the first item whose primary
 * bytes, read as text, equal a name computed at run time. Both paths log any exception under TAG
 * and return an empty string.
 */
package app.ui;

import java.util.List;

public class ResponseParser {

    /**
     * Set once in the static initializer; it is public and non-final, so any code can reassign it.
     */
    public static String TAG;

    static {
        TAG = "";
        int seed = MersenneRandom.nextInt();
        // The mask argument equals seed XOR 0xfa0a cut to 16 bits.
        TAG = LabelDecoder.decode("", (short) ((seed | 0xfffffa0a) & (~seed | ~-1526)));
    }

    public static String parseName(AssertionDocument assertionDocument) {
        // The String cast holds when the branch reached returns a String or null; the default
        // branch gives null.
        return (String) parse(278993, assertionDocument);
    }

    public static String parseValue(AssertionEnvelope assertionEnvelope) {
        return (String) parse(752064, assertionEnvelope);
    }

    public static Object parse(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                AssertionDocument assertionDocument = (AssertionDocument) args[0];
                try {
                    // An empty assertions list makes get(0) throw, and the catch turns that into
                    // an empty string after logging it.
                    return Base64Helper.bytesToEncoded(new PayloadMessage5(Base64Helper.stringToBytes(assertionDocument.assertions.get(0).value)).header.payload.bytes);
                } catch (Exception e) {
                    DebugLog.errorWithCause(TAG, e.getMessage(), e);
                    return "";
                }
            }
            case 4: {
                AssertionEnvelope assertionEnvelope = (AssertionEnvelope) args[0];
                try {
                    List<BaseModelHolder> list = new KeyHandle(Base64Helper.stringToBytes(assertionEnvelope.value)).data.items;
                    if (list == null) {
                        list = null;
                    }
                    // A null or empty item list gives an empty string.
                    if (list != null && list.size() > 0) {
                        for (BaseModelHolder baseModelHolder : list) {
                            // new String(byte[]) uses the platform default charset, so the name
                            // comparison depends on that charset.
                            String name = new String(baseModelHolder.getPrimaryModel().bytes);
                            String encodedValue = Base64Helper.bytesToEncoded(baseModelHolder.getSecondaryModel().bytes);
                            // Decode the obfuscated name to look for
                            short mask = (short) (MaskProvider.value() ^ 0x4193);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                // shift becomes 2*mask plus the index, and each code point is
                                // lowered by that amount.
                                int shift = mask + mask;
                                int addend = length;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                codePoints[length] = mapper.fromOffset(offset - shift);
                                // This step adds one, because (x & 1) + (x | 1) = x + 1.
                                length = (length & 1) + (length | 1);
                            }
                            // The first matching item wins, and later items with the same name are
                            // ignored.
                            if (name.equals(new String(codePoints, 0, length))) {
                                return encodedValue;
                            }
                        }
                    }
                    return "";
                } catch (Exception e) {
                    DebugLog.errorWithCause(TAG, e.getMessage(), e);
                    return "";
                }
            }
            default:
                return null;
        }
    }
}
