/*
 * Intercepts a URL by opening AuthActivity with a value taken from it. processUri parses the URL,
 * reads one query parameter, and puts it into the launching Intent only when it is non-empty, next
 * to an integer extra of 320. Two static strings are built once at class load by running decoders
 * over keys mixed from seed providers. intercept passes the activity, URL and payload into
 * processUri and unboxes its result, which is true after the launch and false when parsing or
 * launching throws; the payload is not read.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.auth.AuthActivity;

public class AuthUriHandler implements ActivityInterceptor {
    public static final String hostName;
    public static final String paramName;

    static {
        // Built once at class load, so both fields depend on whatever the seed providers return at
        // that moment.
        int mask = 0x5c95a4a0 ^ 0xa36a6fa2;
        int seed = SeedProviderT.getSeed();
        hostName = ByteUtils2.decodeWithShift("", (short) ((seed | mask) & (~seed | ~mask)));

        int keyMask = (0x6103c2c | 0xf9efced0) & (~101727276 | ~-101724464);
        int seed2 = PcgRandom.seedInt();
        int offsetMask = ~-1994903963 & 0xbea26d1 | ~199894737 & 0x89182e65;
        // The form ~a & b | ~b & a is a bitwise XOR of seed2 and offsetMask, written without the ^
        // operator.
        int offsetSeed = ~offsetMask & seed2 | ~seed2 & offsetMask;
        int seed3 = PcgRandom.seedInt();
        short key = (short) (~keyMask & seed3 | ~seed3 & keyMask);
        int seed4 = PcgRandom.seedInt();
        short offset = (short) (~offsetSeed & seed4 | ~seed4 & offsetSeed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point becomes its codec's code, shifted down by key plus its position and
            // up by offset, then goes back through the same codec; index counts the entries
            // written, so the String takes exactly those.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index) + offset);
            index++;
        }
        paramName = new String(codes, 0, index);
    }

    private Object processUri(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                // These casts come before the try block, so a wrong type or too few arguments
                // throws instead of returning false.
                Activity activity = (Activity) os[0];
                String url = (String) os[1];
                try {
                    Uri uri = Uri.parse(url);

                    int hash = RegisterBank.computeIntHash();
                    String authCode = uri.getQueryParameter(StringDecoder2.decodeWithKeyA("", (short) (~7751 & hash | ~hash & 0x1e47), (short) (RegisterBank.computeIntHash() ^ 0x1d67)));

                    Intent newIntent = new Intent(activity, AuthActivity.class);
                    short key = (short) (PcgRandom.seedInt() ^ 0xffffb431);
                    short step = (short) (PcgRandom.seedInt() ^ 0xfffff946);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Here the shift at each position is a CipherTable entry, cycling by index
                        // modulo the table length, XORed with index*step+key; multiplication and
                        // addition bind before the XOR.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (CipherTable.values[index % CipherTable.values.length] ^ index * step + key));
                        index++;
                    }
                    newIntent.putExtra(new String(codes, 0, index), 320);
                    // The extra is added only for a non-null, non-empty parameter, so AuthActivity
                    // may receive just the integer extra.
                    if (!TextUtils.isEmpty(authCode)) {
                        int seed = MersenneRandom.nextInt();
                        newIntent.putExtra(ByteUtils2.decodeWithKey("", (short) ((seed | 0xffffc1ec) & (~seed | ~-15892)), (short) (MersenneRandom.nextInt() ^ 0xffff8526)), authCode);
                    }
                    activity.startActivity(newIntent);
                    return true;
                } catch (Exception e) {
                    int seed = SeedProviderT.getSeed();
                    short key = (short) ((seed | 0xfffff885) & (~seed | ~-1915));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index));
                        index++;
                    }
                    ErrorLogger.logError(new String(codes, 0, index), e.getMessage(), e);
                    return false;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle payload) {
        return (Boolean) processUri(568865, activity, url, payload);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return processUri(i, os);
    }
}
