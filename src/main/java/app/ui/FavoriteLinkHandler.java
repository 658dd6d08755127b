/*
 * Handles an intercepted link for an activity. It parses the link text as a Uri, reads two query
 * parameters whose names are rebuilt at run time, logs a warning with the raw link and both
 * values, and then opens FavoriteAddAccountActivity with the two values. Every string literal
 * here, the static payloadKey included, is rebuilt one code point at a time from a seed class and
 * GlyphMapper. Both intercept and dispatch pass through dispatchCase, which picks a branch from
 * the id modulo a value derived from DispatchSeed.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;

public class FavoriteLinkHandler implements ActivityInterceptor {
    public static final String payloadKey;

    // Decodes the key string once at class load.
    static {
        int mask = (0x6915f8fa | 0x760bd857) & (~1763047674 | ~1980487767);
        int salt = ~522076178 & mask | ~mask & 0x1f1e4012;
        int seed = CipherSeed.value();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XOR salt, cut to 16 bits.
        short key = (short) ((seed | salt) & (~seed | ~salt));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int decoded = mapper.toValue(codePoint);
            int offset = key;
            int carry = key;
            // This carry loop adds key to itself without using +, so offset becomes 2 * key.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int step = index;
            // A second carry loop adds the index, which gives offset = 2 * key + index. For
            // example, key 5 at index 3 gives offset 13, so a mapped value of 100 becomes 87.
            while (step != 0) {
                int sum = offset ^ step;
                step = (offset & step) << 1;
                offset = sum;
            }
            codes[index] = mapper.fromValue(decoded - offset);
            // (index & 1) + (index | 1) equals index + 1, so this just advances the index.
            index = (index & 1) + (index | 1);
        }
        payloadKey = new String(codes, 0, index);
    }

    @Override
    public boolean intercept(Activity activity, String value, Bundle intentExtras) {
        return (Boolean) dispatchCase(605255, activity, value, intentExtras);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCase(methodId, args);
    }

    private Object dispatchCase(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String value = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // The link text is parsed as a Uri so that its query parameters can be read by
                // name.
                Uri uri = Uri.parse(value);
                short firstKey = (short) (QuerySeed.value() ^ 0xffff84e6);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstIndex = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    int shift = firstKey + firstIndex;
                    // (shift & decoded) + (shift | decoded) equals shift + decoded, so each value
                    // is raised by firstKey + index.
                    firstCodes[firstIndex] = mapper.fromValue((shift & decoded) + (shift | decoded));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = firstIndex ^ carry;
                        carry = (firstIndex & carry) << 1;
                        firstIndex = sum;
                    }
                }
                // If the link lacks this parameter, getQueryParameter returns null, and that null
                // is passed on to logging and to the activity launch.
                String firstValue = uri.getQueryParameter(new String(firstCodes, 0, firstIndex));
                short secondKey = (short) (ParamSeed.value() ^ 0x551a);
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    int tripled = secondKey + secondKey + secondKey;
                    // This works the same way as the tripling line, so the shift is 3 * secondKey
                    // + secondIndex.
                    int shift = (tripled & secondIndex) + (tripled | secondIndex);
                    secondCodes[secondIndex] = mapper.fromValue((shift & decoded) + (shift | decoded));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = secondIndex ^ carry;
                        carry = (secondIndex & carry) << 1;
                        secondIndex = sum;
                    }
                }
                String secondValue = uri.getQueryParameter(new String(secondCodes, 0, secondIndex));
                int formatSeed = FormatSeed.value();
                // ~-13826 is 0x3601. The expression keeps the bits where formatSeed and 0x3601
                // agree, which gives the complement of formatSeed XOR 0x3601. The offset below is
                // built the same way with 0x1d6d.
                short messageKey = (short) (~-13826 & formatSeed | ~formatSeed & ~0x3601);
                int offsetSeed = FormatSeed.value();
                short messageOffset = (short) (~-7534 & offsetSeed | ~offsetSeed & ~0x1d6d);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Each value is lowered by messageKey + index and raised by messageOffset
                    // before it is mapped back.
                    messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((messageKey & messageIndex) + (messageKey | messageIndex)) + messageOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = messageIndex ^ carry;
                        carry = (messageIndex & carry) << 1;
                        messageIndex = sum;
                    }
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                // The format arguments are, in order, the raw link, the first parameter, and the
                // second parameter.
                Object[] logArgs = {value, firstValue, secondValue};
                short tagKey = (short) (CipherSeed.value() ^ 0x6fd2);
                short tagStep = (short) (CipherSeed.value() ^ 0x6f40);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    int product = tagIndex * tagStep;
                    // The start value is index * tagStep XOR tagKey, and the carry loop below adds
                    // the mapped code point to it.
                    int sum = (product | tagKey) & (~product | ~tagKey);
                    while (decoded != 0) {
                        int next = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = next;
                    }
                    tagCodes[tagIndex] = mapper.fromValue(sum);
                    tagIndex++;
                }
                // The warning is logged before the launch, so it is recorded even if the two
                // values are null.
                ErrorLogger.warnf(new String(tagCodes, 0, tagIndex), logMessage, logArgs);
                // The activity starts with both values as read, with no check for null or empty.
                FavoriteAddAccountActivity.startWithExtras(activity, firstValue, secondValue);
                // Returning true reports to the intercept caller that this link was handled.
                return true;
            }
            default:
                return null;
        }
    }
}
