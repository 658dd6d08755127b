/*
 * Turns a URI into a launch of AllianceProductWebViewActivity. intercept parses the URI and reads
 * three query parameters whose names are built at run time from keyed inputs. It passes them to
 * createIntent as the URL, the referrer URL and the title, then starts the activity. Any exception
 * during parsing or launch is logged and reported back as not handled, so the caller can fall back
 * to another path.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceProductUriHandler implements ActivityInterceptor {

    /**
     * Has no initializer because the static block below fills it exactly once.
     */
    public static final String SCHEME_PARAM;

    // Decodes the constant when the class is loaded.
    static {
        int first = 0x562eb952 ^ 0xa9d14cde;
        int second = (~1295395715 & 0x5dcdc4b3 | ~1573766323 & 0x4d362b83) ^ 0xef0458ed;
        int firstKey = KeySource.value();
        int secondKey = KeySource.value();
        // Each key is cast to short after the XOR, so only the low 16 bits of each reach the
        // decoder.
        SCHEME_PARAM = TextDecoder.decode("", (short) (firstKey ^ first), (short) (secondKey ^ second));
    }

    /**
     * Returns true only after startActivity has run; a null uri, a failed lookup or a launch error
     * ends in the catch block and returns false.
     */
    @Override
    public boolean intercept(Activity activity, String uri, Bundle extra) {
        try {
            Uri parseUri = Uri.parse(uri);

            short urlKey = (short) (ShiftSource.value() ^ 0x4458);
            int shift = ShiftSource.value();
            String url = parseUri.getQueryParameter(SeedGenerator.decodeText("", urlKey, (short) (shift ^ 0x2717)));

            // Decodes the name of the next query parameter.
            short base = (short) (NoiseSource.value() ^ 30062);
            short step = (short) (NoiseSource.value() ^ 11265);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Each output code point is the input's mapped value plus (2 × base + index × step)
            // XOR a KeyTable entry; the entry index wraps at the table length, so the key sequence
            // repeats for long input.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.values[index % KeyTable.values.length];
                int mixed = (base + base + index * step) ^ tableKey;
                codePoints[index] = mapper.fromValue(mixed + value);
                index++;
            }
            // Only the first index entries of codePoints become the name, so the array may be
            // larger than the text it produces.
            String title = parseUri.getQueryParameter(new String(codePoints, 0, index));

            int referrerKey = MaskSource.value();
            String referrerUrl = parseUri.getQueryParameter(KeyGenerator3.decodeStringA("", (short) (referrerKey ^ 22724)));

            // getQueryParameter returns null for an absent parameter, so url, referrerUrl or title
            // can each reach createIntent as null.
            activity.startActivity(AllianceProductWebViewActivity.createIntent(activity, url, referrerUrl, title));
            return true;
        } catch (Exception e) {
            int logKey = MaskSource.value();
            ErrorLogger.info(StringUtil.decodeStringA("", (short) (logKey ^ 0x15bc), (short) (MaskSource.value() ^ 0x6abd)), e.getMessage());

            return false;
        }
    }

    // Invokes a member by its dispatch code.
    @Override
    public Object dispatch(int i, Object... args) {
        // The code is reduced modulo a value derived from KeySource before matching; Java's
        // remainder keeps the sign of i, so a negative code can never reach the positive case and
        // returns null.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 10885:
                return intercept((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }
}
