/*
 * Handles event callbacks for a gift card charge login request made from the terms activity. One
 * case shows a network error dialog. The other parses the response body with Gson and then
 * launches point charging, rebinds the terms button, builds and opens an auth URL, or logs the
 * failure and shows the server message. The encoding name, log strings, URL format and URL
 * parameters are built at call time from encoded literals with seed-mixed keys. Labeled blocks
 * send every caught exception to one log call and a server error dialog.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.charge.giftcard.GiftCardPaycoLoginTermsActivity;
import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

import java.net.URLEncoder;

public class PaycoLoginCallback
extends BaseEventHandler {
    public final GiftCardPaycoLoginTermsActivity activity;

    public PaycoLoginCallback(GiftCardPaycoLoginTermsActivity activity) {
        this.activity = activity;
    }

    private Object handle(int id, Object ... args) {
        // The case reached is id modulo a value derived from MersenneRandom.nextInt(); both event
        // methods reach a case only through it.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 result = (ApiResponse27)args[0];
                // Progress is hidden on this path as well, so the alert does not sit behind it.
                ProgressDialogs.hideProgress();
                GiftCardPaycoLoginTermsActivity termsActivity = this.activity;
                PaycoAlertDialog.showWithCancelFlags(termsActivity, termsActivity.getString(ResourceIds6.string.network_not_connect_error), null, true, false);
                return null;
            }
            case 2: {
                ApiResponse27 result = (ApiResponse27)args[0];
                // Decode the encoding name used for the URL parameters below.
                int seed = PcgRandom.seedInt();
                // key is a seed XOR 0xffffcd20, and offset is a second seed XOR 0xffffacd0. Both
                // are cut to 16 bits via (a|b)&(~a|~b) == a^b.
                short key = (short)((seed | 0xffffcd20) & (~seed | ~-13024));
                int offsetSeed = PcgRandom.seedInt();
                short offset = (short)((offsetSeed | 0xffffacd0) & (~offsetSeed | ~-21296));
                String encodedName = "";
                int[] namePoints = new int[encodedName.length()];
                StringCursor nameCursor = new StringCursor(encodedName);
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // The carry loop adds the index to key; for example key 5 at index 3 gives 8.
                    int shift = key;
                    int carry = nameLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each code point is the measured value minus (key + index) minus offset,
                    // mapped back by the same strategy.
                    namePoints[nameLength] = strategy.transform(value - shift - offset);
                    // (n&1)+(n|1) equals n+1, so this moves to the next slot.
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                // encodingName later serves as the charset for URLEncoder.encode. An unsupported
                // name throws inside the try and takes the error path.
                String encodingName = new String(namePoints, 0, nameLength);
                int tagSeed = PcgRandom.seedInt();
                // Both logging calls below use this tag.
                String logTag = StringDecoderR.decodeTextAlt("", (short)(~-16631 & tagSeed | ~tagSeed & 0x40F6));
                // Progress is hidden before parsing, so no outcome below runs with it showing.
                ProgressDialogs.hideProgress();
                Exception error;
                // break authRequired skips the generic failure logging and goes on to build the
                // auth URL. break failed jumps to the common exception log and server error
                // dialog.
                failed: {
                    GiftChargeResponse response;
                    authRequired: {
                        try {
                            // A malformed body, or a null response then dereferenced, throws here
                            // and is caught below.
                            response = new GsonBuilder().create().fromJson(result.body, GiftChargeResponse.class);
                            // Success needs code 0 and a non-null result. Code 0 with a null
                            // result fails the next two checks and falls through to generic
                            // logging.
                            if (response.code == 0 && response.result != null) {
                                GiftCardPaycoLoginTermsActivity termsActivity = this.activity;
                                PointInputAmountActivity.launchChargeFromGift(termsActivity, termsActivity.pgType, response.result, this.activity.extraValue);
                                return null;
                            }
                            // This code leaves the try without logging and continues at the auth
                            // URL block.
                            if (response.code == 777001) {
                                break authRequired;
                            }
                            // For this code the terms button is rebound to open the response's
                            // detail URL, and no dialog is shown.
                            if (response.code == 1706) {
                                GiftCardPaycoLoginTermsActivity termsActivity = this.activity;
                                String termsUrl = response.termsDetailUrl;
                                termsActivity.termsViewButton.setOnClickListener(new GiftCardTermsClickListener(termsActivity, termsUrl));
                                return null;
                            }
                        }
                        catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                        // Reached for any other code: the failure is logged with the charge type
                        // and the raw body, then the response's own message is shown.
                        int formatSeed = SecureSeed.randomInt();
                        String logFormat = TextDecoder.decode("", (short)(~4139 & formatSeed | ~formatSeed & 0x102b));
                        try {
                            // If the format does not fit pgType, String.format throws, and the
                            // catch sends that to the error path.
                            String logMessage = String.format(logFormat, this.activity.pgType);
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.POINT_CHARGE_GIFT_AUTH_PAYCO_INFO_FAIL, logMessage + result.body);
                            PaycoAlertDialog.showWithCancelFlags(this.activity, response.message, null, true, false);
                            return null;
                        }
                        catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                    }
                    // Decode the values for the PAYCO auth URL.
                    short firstKey = (short)(SeedProviderT.nextKey() ^ 0xffff9725);
                    // firstKey is the next key XOR 0xffff9725, cut to 16 bits.
                    String encodedFirst = "";
                    int[] firstPoints = new int[encodedFirst.length()];
                    StringCursor firstCursor = new StringCursor(encodedFirst);
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        // The table key cycles with the index; with four keys, index 5 uses
                        // keys[1].
                        short tableKey = XorTable.keys[firstLength % XorTable.keys.length];
                        int shift = firstKey;
                        int carry = firstKey;
                        // Adding firstKey to itself through the carry loop doubles it; for example
                        // 6 becomes 12.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Because ^ binds looser than +, mixed is tableKey XOR (2*firstKey +
                        // index), using (a&b)+(a|b) == a+b.
                        int mixed = tableKey ^ (shift & firstLength) + (shift | firstLength);
                        // mixed is added to the measured value with the same identity before
                        // transform.
                        firstPoints[firstLength] = strategy.transform((mixed & value) + (mixed | value));
                        firstLength++;
                    }
                    String firstParam = new String(firstPoints, 0, firstLength);
                    int secondSeed = PcgRandom.seedInt();
                    // secondKey is a seed XOR 0xffffd8cd, cut to 16 bits.
                    short secondKey = (short)((secondSeed | 0xffffd8cd) & (~secondSeed | ~-10035));
                    String encodedSecond = "";
                    int[] secondPoints = new int[encodedSecond.length()];
                    StringCursor secondCursor = new StringCursor(encodedSecond);
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int shift = secondKey;
                        int carry = secondKey;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // shift is secondKey doubled, then the index is added; for example key 4
                        // at index 2 gives 10.
                        int indexCarry = secondLength;
                        while (indexCarry != 0) {
                            int sum = shift ^ indexCarry;
                            indexCarry = (shift & indexCarry) << 1;
                            shift = sum;
                        }
                        // Here the shift is subtracted, where the first parameter adds it.
                        secondPoints[secondLength] = strategy.transform(value - shift);
                        int step = 1;
                        while (step != 0) {
                            int next = secondLength ^ step;
                            step = (secondLength & step) << 1;
                            secondLength = next;
                        }
                    }
                    String secondParam = new String(secondPoints, 0, secondLength);
                    // formatKey is a seed XOR 0x5d48 as 16 bits, and each character adds formatKey
                    // plus its index.
                    short formatKey = (short)(SeedSource.nextSeed() ^ 0x5d48);
                    String encodedFormat = "";
                    int[] formatPoints = new int[encodedFormat.length()];
                    StringCursor formatCursor = new StringCursor(encodedFormat);
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        formatPoints[formatLength] = strategy.transform(formatKey + formatLength + strategy.measure(ch));
                        int step = 1;
                        while (step != 0) {
                            int next = formatLength ^ step;
                            step = (formatLength & step) << 1;
                            formatLength = next;
                        }
                    }
                    String urlFormat = new String(formatPoints, 0, formatLength);
                    try {
                        // The format receives the auth URL, then the two URL-encoded parameters,
                        // in that order. A bad format or encoding name throws into the catch.
                        String authUrl = String.format(urlFormat, response.paycoAuthUrl, URLEncoder.encode(firstParam, encodingName), URLEncoder.encode(secondParam, encodingName));
                        GiftCardPaycoLoginTermsActivity.openTermsWebView(this.activity, authUrl);
                        return null;
                    }
                    catch (Exception exception) {
                        error = exception;
                    }
                }
                // Common exit for every caught exception: it is logged under the shared tag and
                // error enum, then the server error text is shown.
                ErrorReporter4.logException(logTag, NeloThrowableEnum.POINT_CHARGE_GIFT_AUTH_PAYCO_INFO_FAIL, error);
                GiftCardPaycoLoginTermsActivity termsActivity = this.activity;
                PaycoAlertDialog.showWithCancelFlags(termsActivity, termsActivity.getString(ResourceIds6.string.payco_tmoney_error_server), null, true, false);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        this.handle(934011, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        this.handle(630762, result);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
