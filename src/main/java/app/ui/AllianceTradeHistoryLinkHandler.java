/*
 * Handles an incoming link by opening the account trade-history screen for an identifier taken
 * from the link's query string. intercept funnels into handleLink, which parses the URL, builds
 * the query parameter name at runtime and reads that parameter from the parsed Uri. A non-empty
 * value launches the screen and yields true. A parse failure, an empty value or an exception
 * during the lookup is reported through ErrorLogger under the alliance trade-history error type
 * and yields false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.tradehistory.ALLIANCE_TRH_TYPE;

public class AllianceTradeHistoryLinkHandler implements ActivityInterceptor {
    /**
     * The constant part of the key expression reduces to 0x772a, which is XORed with
     * SaltSource.get() to give the decode key.
     */
    public static final String TAG = StringDecoder.decode("",
            (short) (SaltSource.get() ^ (~2006822077 & 0x779ddb97 | ~2006834071 & 0x779dacbd)));

    // Routes calls by selector; the interceptor method passes a fixed selector.
    private Object handleLink(int selector, Object... args) {
        // The selector is reduced modulo 0x586c8949 XOR RandomHelper.nextInt(), and only the
        // remainder picks the case, so callers' selectors and the case labels depend on that
        // divisor.
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                int seed = SeedSource.get();
                int secondSeed = SeedSource.get();
                // Each (~c & seed | ~seed & c) pair, where c equals the literal, is seed XOR c, so
                // both decode keys are a seed XORed with a fixed constant.
                String tag = TextUnscrambler.decode("",
                        (short) (~20623 & seed | ~seed & 0x508f), (short) (~21956 & secondSeed | ~secondSeed & 0x55c4));
                int messageSeed = SeedSource.get();
                String missingParameterMessage = Obfuscations.unscramble("",
                        (short) (~22928 & messageSeed | ~messageSeed & 0x5990));
                // Stays false on every failure path, so intercept reports the link as unhandled
                // unless the screen was actually launched.
                boolean handled = false;
                Uri uri;
                try {
                    uri = Uri.parse(url);
                } catch (Exception e) {
                    int shift = ShiftSource.get();
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.ALLIANCE_PRODUCT_TRH,
                            StringDecoder.unscramble("", (short) ((shift | 0x40be) & (~shift | ~16574))) + e.getMessage());
                    // No Uri was produced, so no parameter lookup is attempted.
                    return handled;
                }
                int keySeed = KeySource.get();
                // Equals the bitwise complement of keySeed XOR 0x4ad2; offset below is built the
                // same way with 0x323a.
                short key = (short) (~-19155 & keySeed | ~keySeed & ~0x4ad2);
                int offsetSeed = KeySource.get();
                short offset = (short) (~-12859 & offsetSeed | ~offsetSeed & ~0x323a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // (a & b) + (a | b) equals a + b, so sum is key + index and each code is value
                    // + key + index - offset; for key 5, index 2, value 100 and offset 3 this
                    // gives 104.
                    int sum = (key & index) + (key | index);
                    codes[index] = codec.fromValue((sum & value) + (sum | value) - offset);
                    // By the same identity, index grows by one per code point and ends as the
                    // count of codes used to build the name.
                    index = (index & 1) + (index | 1);
                }
                String parameterName = new String(codes, 0, index);

                try {
                    String queryParameter = uri.getQueryParameter(parameterName);
                    // Null and empty values both count as missing.
                    if (TextUtils.isEmpty(queryParameter) == false) {
                        ActivityLauncher7.openAllianceTradeHistory(activity, ALLIANCE_TRH_TYPE.ACCOUNT_TRAD, queryParameter);
                        handled = true;
                    } else {
                        // The whole URL is appended to the message so the report shows which link
                        // lacked the parameter.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.ALLIANCE_PRODUCT_TRH, missingParameterMessage + url);
                    }
                } catch (Exception e) {
                    int shift = ShiftSource.get();
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.ALLIANCE_PRODUCT_TRH,
                            StringDecoder.unscramble("", (short) ((shift | 0x40be) & (~shift | ~16574))) + e.getMessage());
                }
                return handled;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        return (Boolean) handleLink(374785, activity, url, bundle);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleLink(selector, args);
    }
}
