/*
 * Handles the start and end events of a campus QR authentication request for CampusQRAuthActivity.
 * Both callbacks share one keyed dispatcher. One branch shows an error dialog and reports the
 * response body. The other parses the body as an ApiResult holding a UserInfoDto and routes on its
 * code to the result screen or to dialogs. Log tags and message prefixes are built at run time by
 * shifting code points with keys from seed providers, and reports go under the CAMPUS_AUTH
 * category.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusAuthResultActivity;
import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

public class CampusAuthHandler extends BaseEventHandler {

    public final CampusQRAuthActivity activity;
    public final Context context;

    public CampusAuthHandler(CampusQRAuthActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchCall(824841, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchCall(1067442, response);
    }

    private Object dispatchAuth(int key, Object... args) {
        // The branch is the key modulo (0x586c8949 XOR MersenneRandom.nextInt()). Any remainder
        // other than 1 or 2 returns null with no effect.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 data = (ApiResponse27) args[0];
                // The error dialog is shown before the report is built, so it appears even if
                // building or sending the report throws.
                DialogHelper6.showWithCancelable(activity, activity.getString(AppResources5.string.empty_error), true);
                int seed = RandomGenerator.getSeedInt();
                // (seed | m) & (~seed | ~m) with m = 0xffffbaf4, which is -17676, reduces to seed
                // XOR -17676, cut to 16 bits.
                short prefixKey = (short) ((seed | 0xffffbaf4) & (~seed | ~-17676));
                String encoded = "";
                int[] decoded = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int i = 0;
                // Each code point is lowered by (prefixKey + i) XOR a ShortTable entry chosen
                // cyclically by index, then mapped back through its CharCodec. i counts the code
                // points written, so the String below takes exactly that many.
                while (iterator.hasNext()) {
                    int c = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    int measured = codec.measure(c);
                    decoded[i] = codec.transform(measured - (prefixKey + i ^ ShortTable.values[i % ShortTable.values.length]));
                    i++;
                }
                String prefix = new String(decoded, 0, i);
                // The raw response body follows the decoded prefix in the reported message.
                String message = prefix + data.body;
                int tagSeed = KeyTable.getIntValue();
                // (tagSeed | 0x4a11) & (~tagSeed | ~18961) is tagSeed XOR 0x4a11, because 0x4a11
                // equals 18961; the second key is another KeyTable value XOR 0x847.
                ErrorLogger.reportSimple(StringDecoder2.decodeWithKeyB("",
                        (short) ((tagSeed | 0x4a11) & (~tagSeed | ~18961)),
                        (short) (KeyTable.getIntValue() ^ 0x847)), NeloThrowableEnum.CAMPUS_AUTH, message);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int tagSeed = KeyTable.getIntValue();
                // ~32482 & tagSeed | ~tagSeed & 0x7ee2 is tagSeed XOR 32482, since 0x7ee2 is
                // 32482. The same tag serves the warning after routing and both logs in the catch
                // block.
                String tag = TextDecoder.decode("", (short) (~32482 & tagSeed | ~tagSeed & 0x7ee2));
                int prefixSeed = MersenneRandom.nextInt();
                // Same XOR pattern: prefixSeed XOR -23259, the value of 0xffffa525, truncated to a
                // short.
                short prefixKey = (short) ((prefixSeed | 0xffffa525) & (~prefixSeed | ~-23259));
                String encoded = "";
                int[] decoded = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int i = 0;
                while (iterator.hasNext()) {
                    int c = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    int measured = codec.measure(c);
                    int doubled = prefixKey + prefixKey;
                    // (doubled & k) + (doubled | k) equals doubled + k, so each code point is
                    // lowered by 3 * prefixKey + i. For example, prefixKey 2 at i = 1 gives an
                    // offset of 7.
                    decoded[i] = codec.transform(measured - ((doubled & prefixKey) + (doubled | prefixKey) + i));
                    i++;
                }
                String codePrefix = new String(decoded, 0, i);
                try {
                    // A parse failure, or a result that is not a UserInfoDto, throws here and is
                    // handled by the catch block below.
                    ApiResult authResult = (ApiResult) JsonParser2.fromJson12(
                            response.body, new MessageListTypeToken(
                                    this).getType());
                    UserInfoDto userInfoDto = (UserInfoDto) authResult.result;

                    // Code 0 means success. The result screen opens only when a UserInfoDto came
                    // back, and the break leaves the switch before the warning log, so success is
                    // not logged.
                    if (authResult.code == 0) {
                        if (userInfoDto != null) {
                            int successSeed = SeedProvider3.computeIntHash();
                            short successKey = (short) ((successSeed | 0x5db3) & (~successSeed | ~23987));
                            String successEncoded = "";
                            int[] successDecoded = new int[successEncoded.length()];
                            CodePointIterator successIterator = new CodePointIterator(successEncoded);
                            int j = 0;
                            while (successIterator.hasNext()) {
                                int c = successIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(c);
                                int measured = codec.measure(c);
                                // (shift & measured) + (shift | measured) equals shift + measured,
                                // so this loop adds 2 * successKey + j instead of subtracting an
                                // offset.
                                int shift = successKey + successKey + j;
                                successDecoded[j] = codec.transform((shift & measured) + (shift | measured));
                                j++;
                            }
                            String successValue = new String(successDecoded, 0, j);
                            CampusAuthResultActivity.launchIntent(context,
                                    CampusAuthResultActivity.createIntentWithFlag(context, successValue, true));
                        }
                        break;
                    }
                    // SHOW_RESULT opens the result screen as success does. Other codes pick a
                    // dialog: REGISTERED and LOCKED use the activity's own helpers,
                    // CHANGE_REQUIRED asks with a change button and a no button, and any other
                    // code shows the server message in a cancelable dialog.
                    if (authResult.code != BizResultCode.SHOW_RESULT) {
                        if (authResult.code == BizResultCode.REGISTERED) {
                            CampusQRAuthActivity.showRegisteredMessage(activity, authResult.message);
                        } else if (authResult.code == BizResultCode.CHANGE_REQUIRED) {
                            // The confirm listener receives the parsed UserInfoDto. The cancel
                            // listener, CampusQRAuthFinisher, gets only the activity.
                            DialogHelper6.createFull(activity, authResult.message, null, false,
                                    activity.getString(AppResources5.string.campus_change_dialog_button),
                                    activity.getString(AppResources5.string.no), null,
                                    new CampusAuthCallback(activity, userInfoDto),
                                    new CampusQRAuthFinisher(activity));
                        } else if (authResult.code == BizResultCode.LOCKED) {
                            CampusQRAuthActivity.showLockedMessage(activity, authResult.message);
                        } else {
                            DialogHelper6.showWithCancelable(activity, authResult.message, true);
                        }
                    } else {
                        // resultKey is the counter value XOR 0xffff98a4. Because ~-10398 is
                        // 0x289d, resultStep keeps the bits where resultSeed and 0x289d agree,
                        // which is the complement of their XOR.
                        short resultKey = (short) (SeedCounter.getValue() ^ 0xffff98a4);
                        int resultSeed = SeedCounter.getValue();
                        short resultStep = (short) (~-10398 & resultSeed | ~resultSeed & ~0x289d);
                        String resultEncoded = "";
                        int[] resultDecoded = new int[resultEncoded.length()];
                        CodePointIterator resultIterator = new CodePointIterator(resultEncoded);
                        int k = 0;
                        while (resultIterator.hasNext()) {
                            int c = resultIterator.nextChar();
                            CharCodec codec = CharCodec.forCode(c);
                            int measured = codec.measure(c);
                            int scaled = k * resultStep;
                            // The offset for index k is (k * resultStep) XOR resultKey, so at k =
                            // 0 it is resultKey alone.
                            resultDecoded[k] = codec.transform(measured - ((scaled | resultKey) & (~scaled | ~resultKey)));
                            k++;
                        }
                        String resultValue = new String(resultDecoded, 0, k);
                        CampusAuthResultActivity.launchIntent(context,
                                CampusAuthResultActivity.createIntentWithFlag(context, resultValue, true));
                    }
                    // Runs for every non-zero code and logs the decoded prefix followed by the
                    // numeric code.
                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.CAMPUS_AUTH, codePrefix + authResult.code);
                } catch (Exception e) {
                    // An exception from parsing, casting or routing is logged under the tag. A
                    // protocol-error dialog is then shown, and a report with the message and
                    // stack-trace text is sent.
                    ErrorLogger.logError(tag, e.getMessage(), e);
                    DialogHelper6.showWithCancelable(activity, activity.getString(AppResources5.string.network_protocol_error),
                            true);
                    int errorSeed = StringDecoderM.randomInt();
                    // Both keys follow the XOR pattern: errorSeed XOR 0x4209 and errorSeed2 XOR
                    // 0x6581, where 0x4209 is 16905 and 0x6581 is 25985.
                    short errorKey = (short) ((errorSeed | 0x4209) & (~errorSeed | ~16905));
                    int errorSeed2 = StringDecoderM.randomInt();
                    short errorStep = (short) ((errorSeed2 | 0x6581) & (~errorSeed2 | ~25985));
                    String errorEncoded = "";
                    int[] errorDecoded = new int[errorEncoded.length()];
                    CodePointIterator errorIterator = new CodePointIterator(errorEncoded);
                    int n = 0;
                    while (errorIterator.hasNext()) {
                        int c = errorIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        int measured = codec.measure(c);
                        int offset = errorKey + n;
                        // Each code point is lowered by errorKey + n + errorStep. For example,
                        // errorKey 4 and errorStep 2 at n = 1 subtract 7.
                        errorDecoded[n] = codec.transform(measured - offset - errorStep);
                        n++;
                    }
                    String dec = new String(errorDecoded, 0, n);
                    StringBuilder builder = new StringBuilder(dec).append(e.getMessage());
                    int separatorSeed = SeedProvider3.computeIntHash();
                    // The separator key is separatorSeed XOR 0x6a76, which is 27254. The separator
                    // text sits between the exception message and the stack-trace text.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.CAMPUS_AUTH,
                            builder.append(ByteUtils4.decodeTextAlt("", (short) (~27254 & separatorSeed | ~separatorSeed & 0x6a76)))
                                    .append(e.getStackTrace().toString()).toString());
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... data) {
        return dispatchAuth(key, data);
    }
}
