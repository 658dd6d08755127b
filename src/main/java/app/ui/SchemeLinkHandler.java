/*
 * An ActivityInterceptor that parses a link string, reads four query parameters from it and shows
 * a detail dialog through ActivityLauncher7.showDetailDialog. The parameter names and a suffix are
 * rebuilt at run time from encoded text. Some go through decoder helpers, and others go through
 * inline loops that walk the text code point by code point with StringCursor and shift each code
 * point by a key and its index. intercept returns true once the dialog call is made, and false
 * after logging if any step throws.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class SchemeLinkHandler implements ActivityInterceptor {

    public static final String linkScheme = PayloadCodec.decodeString("", (short) ((PcgRandom.seedInt() ^ 0x82f24fd0) ^ SeedProviderT.getSeedValue()));

    /**
     * Any remainder other than the link case returns null.
     */
    private Object handleLink(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                final android.app.Activity activity = (android.app.Activity) objArr[0];
                final String str = (String) objArr[1];
                final Bundle bundle = (Bundle) objArr[2];
                try {
                    Uri parse = Uri.parse(str);
                    String queryParameter = parse.getQueryParameter(StringDecoder.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x2622), (short) (KeyTable.getIntValue() ^ 0x5170)));

                    // Each inline loop sizes an int array from its source text and fills it with
                    // shifted code points. index counts the slots written, so new String(codes, 0,
                    // index) takes only those.
                    final short shift = (short) (PcgRandom.seedInt() ^ 0xffffd455);
                    final short offset = (short) (PcgRandom.seedInt() ^ 0xffffdc7f);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Each code point is lowered by shift plus its index and then by offset,
                        // so a character decodes differently at each position. For example, with
                        // shift 3 and offset 1, the code point at index 2 drops by 3+2+1 = 6.
                        // ShiftStrategy measures and rebuilds each code point according to its
                        // kind.
                        codes[index] = strategy.transform(strategy.measure(codePoint) - (shift + index) - offset);
                        index++;
                    }
                    String queryParameter2 = parse.getQueryParameter(new String(codes, 0, index));

                    String queryParameter3 = parse.getQueryParameter(ByteUtils4.decodeTextAlt("", (short) (KeyTable.getIntValue() ^ 0x3d31)));

                    final short tableKey = (short) (PayloadParser.getIntValue() ^ 0xffffc6bf);
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The mask cycles through XorKeyTable.keys by index. It is XORed with
                        // twice tableKey plus the index, and the result is added to the code
                        // point.
                        short mask = XorKeyTable.keys[index2 % XorKeyTable.keys.length];
                        codes2[index2] = strategy.transform(strategy.measure(codePoint) + ((tableKey + tableKey + index2) ^ mask));
                        index2++;
                    }
                    String queryParameter4 = parse.getQueryParameter(new String(codes2, 0, index2));

                    final short suffixKey = (short) (KeySeed.getValue() ^ 0x618e);
                    int[] codes3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts twice suffixKey plus the index. The result is appended to the
                        // second parameter before the dialog call.
                        codes3[index3] = strategy.transform(strategy.measure(codePoint) - (suffixKey + suffixKey + index3));
                        index3++;
                    }
                    String suffix = new String(codes3, 0, index3);

                    // getQueryParameter gives null for an absent parameter, and these values are
                    // passed on as they are. If the second parameter is absent, string
                    // concatenation turns it into the text null followed by the suffix.
                    ActivityLauncher7.showDetailDialog(activity, queryParameter, queryParameter2 + suffix, queryParameter3, queryParameter4);
                    return true;
                } catch (Exception e) {
                    final short tagKey = (short) (PcgRandom.seedInt() ^ 0xffff888d);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // In this loop the key plus the index is added to the code point rather
                        // than subtracted.
                        tagCodes[tagIndex] = strategy.transform(strategy.measure(codePoint) + tagKey + tagIndex);
                        tagIndex++;
                    }
                    ErrorLogger.info(new String(tagCodes, 0, tagIndex), e.getMessage());
                    return false;
                }
            default:
                return null;
        }
    }

    /**
     * The dispatch result is cast to Boolean, so this call must reach the link case.
     */
    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (Boolean) handleLink(799335, activity, str, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleLink(i, objArr);
    }
}
