/*
 * Handles a URL by reading a query parameter from it. When the parameter is present, it opens the
 * alliance trade-history screen with that value; otherwise it reports an error through
 * ErrorLogger. handleUrl passes its arguments to handleHanabankTrade, whose case builds a tag,
 * message prefixes and the parameter name by mapping literals through CharMapper with keys taken
 * from ShiftSource, MaskSource, OffsetSource and PadSource. A failure while parsing or reading is
 * caught, logged with its message and returned as false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.tradehistory.ALLIANCE_TRH_TYPE;

public class HanabankLinkHandler implements UrlSchemeHandler {

    /**
     * Set only in the static block; handleHanabankTrade builds its own local tag and does not read
     * this field.
     */
    public static final String TAG;

    private Object handleHanabankTrade(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];

                // Each code point is decoded, raised by twice the key plus its index, and
                // re-encoded, so the output has one character per input code point.
                short tagKey = (short) (ShiftSource.get() ^ 0x13ac);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    tagChars[tagLength] = mapper.encode(tagKey + tagKey + tagLength + mapper.decode(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);

                // Here the shift is the key XORed with index times step, and it is subtracted
                // rather than added.
                short prefixKey = (short) (MaskSource.get() ^ 0xffffbb10);
                short prefixStep = (short) (MaskSource.get() ^ 0xffffbb43);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    prefixChars[prefixLength] = mapper.encode(mapper.decode(codePoint) - (prefixKey ^ (prefixLength * prefixStep)));
                    prefixLength++;
                }
                String emptyParamPrefix = new String(prefixChars, 0, prefixLength);

                // isHandled stays false unless the trade-history screen is opened. error carries
                // any parse or lookup exception to the shared report below.
                boolean isHandled = false;
                Exception error = null;
                Uri uri = null;

                try {
                    uri = Uri.parse(url);
                } catch (Exception e) {
                    error = e;
                }

                // The Uri is queried only after a successful parse; a parse failure goes straight
                // to the error report.
                if (error == null) {
                    short paramKey = (short) (OffsetSource.get() ^ 0x99);
                    short paramOffset = (short) (OffsetSource.get() ^ 0x3faa);
                    int[] paramChars = new int["".length()];
                    CodePointIterator paramIterator = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramIterator.hasNext()) {
                        int codePoint = paramIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        paramChars[paramLength] = mapper.encode(mapper.decode(codePoint) - (paramKey + paramLength) - paramOffset);
                        paramLength++;
                    }
                    String paramName = new String(paramChars, 0, paramLength);

                    try {
                        // An absent or empty parameter is logged with the whole URL appended and
                        // yields false. A non-empty one opens the trade history with that value
                        // and yields true.
                        String mUrl = uri.getQueryParameter(paramName);
                        if (TextUtils.isEmpty(mUrl)) {
                            ErrorLogger.reportSimple(
                                    tag,
                                    NeloThrowableEnum.ALLIANCE_PRODUCT_TRH,
                                    new StringBuilder(emptyParamPrefix).append(url).toString());
                        } else {
                            ActivityLauncher7.openAllianceTradeHistory(activity, ALLIANCE_TRH_TYPE.HANABANK_TRAD, mUrl);
                            isHandled = true;
                        }
                        // Returning here skips the error report, so that report runs only after an
                        // exception was caught.
                        return isHandled;
                    } catch (Exception e) {
                        error = e;
                    }
                }

                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                short errorKey = (short) (PadSource.get() ^ 0xffffef74);
                int[] errorChars = new int["".length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorLength = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    errorChars[errorLength] = mapper.encode((errorLength ^ errorKey) + mapper.decode(codePoint));
                    errorLength++;
                }
                String errorPrefix = new String(errorChars, 0, errorLength);
                // error is non-null on this path, because it is reached only after one of the two
                // catch blocks set it.
                ErrorLogger.reportSimple(tag, neloThrowableEnum, new StringBuilder(errorPrefix)
                        .append(error.getMessage()).toString());
                return isHandled;
            }
            default:
                return null;
        }
    }

    static {
        // TAG's key is the salt XORed with a fixed mask and with MaskSource.get(), cut to a short
        // before PayloadParser.transformString uses it.
        int salt = SaltSource.get();
        int mask = 0x2aec62df ^ 0x8dac9b28;
        int seed = salt ^ mask;
        int shift = MaskSource.get();
        TAG = PayloadParser.transformString("", (short) (seed ^ shift));
    }

    public HanabankLinkHandler() {
    }

    /**
     * Opens the Hana Bank trade history page taken from the URL's query parameter.
     */
    @Override
    public boolean handleUrl(final Activity activity, String url, final Bundle bundle) {
        // Unboxes the Boolean that the selected case returns.
        return (Boolean) handleHanabankTrade(399045, activity, url, bundle);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleHanabankTrade(op, args);
    }
}
