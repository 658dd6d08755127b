/*
 * Intercepts a navigation request by reading a target value from a query parameter of the given
 * URL. It logs both URLs, then starts an activity whose intent data is a decoded prefix followed
 * by that target. Every string constant is rebuilt at run time by a per-character loop keyed from
 * seed getters. intercept reaches the logic through dispatch and unboxes the result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class LinkOpener implements ActivityInterceptor
{
    public static final String intentAction;

    static
    {
        // Each key is truncated to a short, so only the low 16 bits of these XOR results take part
        // in decoding.
        int firstMask = CipherSeed.get() ^ (0x6dd61cd7 ^ 0xdb353ec1);
        int secondMask = KeySeed.get() ^ (0x5615d2de ^ 0xf15506b8);
        short offsetKey = (short) (ShiftSeed.get() ^ firstMask);
        short shiftKey = (short) (ShiftSeed.get() ^ secondMask);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // Each code point is shifted down by offsetKey plus its index and then by shiftKey, and
        // converted back with the CharCodec for that code point. For example, with value 100,
        // offsetKey 5, index 3 and shiftKey 2, the result is 90.
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromInt(codec.toInt(codePoint) - (offsetKey + length) - shiftKey);
            length++;
        }
        intentAction = new String(chars, 0, length);
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle referrer)
    {
        // dispatch returns true only from its handled case. Any other remainder yields null, and
        // unboxing null throws NullPointerException.
        return (Boolean) dispatch(168575, new Object[]{activity, url, referrer});
    }

    public Object dispatch(int op, Object... args)
    {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 10885:
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle referrer = (Bundle) args[2];

                // Decode the name of the query parameter holding the target
                short paramKey = (short) (MersenneRandom.nextInt() ^ 0xffffdba0);
                int[] paramChars = new int["".length()];
                CodePointIterator paramIterator = new CodePointIterator("");
                int paramLength = 0;
                // Adds paramKey XOR the index to each code point. For example, key 4 at index 1
                // adds 5.
                while (paramIterator.hasNext())
                {
                    int codePoint = paramIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    paramChars[paramLength] = codec.fromInt((paramKey ^ paramLength) + codec.toInt(codePoint));
                    paramLength++;
                }
                // getQueryParameter returns null when the parameter is absent. That null is then
                // logged and appended to the prefix as the text "null".
                String openUrl = Uri.parse(url).getQueryParameter(new String(paramChars, 0, paramLength));

                // Decode the log message format
                short formatKey = (short) (ShiftSeed.get() ^ -16864);
                int[] formatChars = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext())
                {
                    int codePoint = formatIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each offset mixes a KeyTable entry, chosen by the index modulo the table
                    // length, with twice formatKey plus the index.
                    formatChars[formatLength] = codec.fromInt((KeyTable.keys[formatLength % KeyTable.keys.length] ^ (formatKey + formatKey + formatLength)) + codec.toInt(codePoint));
                    formatLength++;
                }
                String format = new String(formatChars, 0, formatLength);
                Object[] formatArgs = {url, openUrl};
                // Records both the incoming URL and the extracted value under a decoded tag.
                ErrorLogger.warnf(TagDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd0ca)), format, formatArgs);

                // The data URI is a decoded prefix followed directly by the extracted value.
                String path = PrefixDecoder.decode("", (short) (MaskSeed.get() ^ 19121)) + openUrl;

                // Decode the intent action
                short actionKey = (short) (OffsetSeed.get() ^ 0xffffad40);
                int[] actionChars = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionLength = 0;
                while (actionIterator.hasNext())
                {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The offset is three times actionKey plus the index. For example, key 2 at
                    // index 4 adds 10.
                    actionChars[actionLength] = codec.fromInt(actionKey * 3 + actionLength + codec.toInt(codePoint));
                    actionLength++;
                }
                String action = new String(actionChars, 0, actionLength);
                // If no activity resolves this intent, startActivity throws, and the exception
                // propagates out of intercept.
                activity.startActivity(new Intent(action, Uri.parse(path)));
                return true;
        }
        return null;
    }

    public Object handle(int op, Object... args)
    {
        return dispatch(op, args);
    }
}
