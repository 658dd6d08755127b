/*
 * Pulls a digits-only token out of a message where it sits between two marker strings, and returns
 * an empty string when no such token is found.
 */
package app.ui;

import android.text.TextUtils;

public class DigitExtractor implements TextTransformer {

    @Override
    public String transform(String jsonResultMessage) {
        // Null input, a missing prefix or a missing suffix all fall through to the empty-string
        // result.
        if (jsonResultMessage != null) {
            String prefix = StringDecoderN.decodeWithOffset("'", (short) (SecureSeed.randomInt() ^ 0x4afe), (short) (SecureSeed.randomInt() ^ 0x7e4d));
            if (jsonResultMessage.contains(prefix)) {
                String suffix = StringDecoderJ.decodeWithKeyA("*", (short) (SeedGenerator.getCachedInt() ^ 0x41ec), (short) (SeedGenerator.getCachedInt() ^ 0x1155));
                if (jsonResultMessage.contains(suffix)) {
                    // Each pass takes the text between the first prefix and the first suffix. If
                    // that text is all digits, it is returned trimmed; otherwise the text after
                    // that suffix is kept and the loop runs again while a prefix remains.
                    while (jsonResultMessage.contains(prefix)) {
                        int firstIndex = jsonResultMessage.indexOf(prefix);
                        int lastIndex = jsonResultMessage.indexOf(suffix);
                        String resourId = jsonResultMessage.substring(firstIndex + prefix.length(), lastIndex);
                        if (TextUtils.isDigitsOnly(resourId)) {
                            return resourId.trim();
                        }
                        jsonResultMessage = jsonResultMessage.substring(lastIndex + prefix.length());
                    }
                }
            }
        }
        return "";
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // dispatch is not used by this transformer and always returns null.
        return null;
    }
}
