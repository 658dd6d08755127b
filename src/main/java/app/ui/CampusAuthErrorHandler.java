/*
 * Handles results of a campus QR authentication request for CampusQRAuthActivity through one
 * switch reached from onEventStart, onEventEnd and dispatch. One branch shows a generic error
 * dialog and reports the raw response body. The other parses the body into a ResultEnvelope and
 * acts on its code: it opens CampusAuthResultActivity, shows a notice or an alert, or shows the
 * server message in a cancelable dialog, and it logs every non-zero code. A parse failure shows a
 * protocol error and reports the exception, and tags and message pieces are decoded at run time by
 * keyed character loops.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusAuthResultActivity;
import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

import java.util.Arrays;

public class CampusAuthErrorHandler extends BaseEventHandler {
    /**
     * The activity supplies dialogs, strings and the notice and alert helpers. The separate
     * context is used only to build and launch the result activity intent.
     */
    public final CampusQRAuthActivity activity;
    public final Context context;

    public CampusAuthErrorHandler(CampusQRAuthActivity campusQRAuthActivity, Context context) {
        this.activity = campusQRAuthActivity;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResult) {
        handleCampusAuth(327511, apiResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleCampusAuth(1091702, apiResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCampusAuth(i, objArr);
    }

    private Object handleCampusAuth(int i, Object... objArr) {
        // The case is the remainder of the callback constant against a value mixed from
        // MersenneRandom.nextInt(), drawn anew on every call.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // objArr[0] must be an ApiResponse27. The error dialog is shown first, and then
                // the body is appended to a decoded prefix for the report.
                ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                DialogsHolder.show(this.activity, this.activity.getString(R.string.empty_error));
                int messageSeed = MersenneRandom.nextInt();
                String message = new StringBuilder(SingleKeyDecoder.decode("",
                        (short) (~-22130 & messageSeed | ~messageSeed & ~0x5671))).append(apiResponse.body).toString();
                int tagSeed = StepSeed.value();
                // tagKey is tagSeed xor 0x4e89 in and/or form, and 20105 is the same constant in
                // decimal.
                short tagKey = (short) ((tagSeed | 0x4e89) & (~tagSeed | ~20105));
                // Decodes the log tag; each addition is spelled out as xor plus carry
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    // Each tag character is value - (2 * tagKey + index). With tagKey 3 and index
                    // 2, sum is 6 and then 8, so 8 is subtracted from the code.
                    int sum = tagKey + tagKey;
                    int addend = tagLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    tagCodes[tagLength] = codec.fromCode(value - sum);
                    tagLength++;
                }
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), NeloThrowableEnum.CAMPUS_AUTH, message);
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                int tagSeed = OffsetSeed.value();
                // This decoded tag is shared by the warning for non-zero codes and by both
                // exception reports below.
                String tag = ShortKeyDecoder.decode("", (short) ((tagSeed | 0xffffc387) & (~tagSeed | ~-15481)));
                int prefixSeed = MersenneRandom.nextInt();
                short prefixKey = (short) (~-27862 & prefixSeed | ~prefixSeed & ~0x6cd5);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    // The two loops make sum three times prefixKey, and each output code is 3 *
                    // prefixKey + index + value; with prefixKey 2, index 1 and value 100, that
                    // gives 6 + 1 + 100 = 107.
                    int sum = prefixKey;
                    int addend = prefixKey;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int extra = prefixKey;
                    while (extra != 0) {
                        int partial = sum ^ extra;
                        extra = (sum & extra) << 1;
                        sum = partial;
                    }
                    prefixCodes[prefixLength] = codec.fromCode(sum + prefixLength + value);
                    // The index advances by 1 through the same xor and carry loop, so prefixLength
                    // is both the write position and the final length.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = prefixLength ^ increment;
                        increment = (prefixLength & increment) << 1;
                        prefixLength = partial;
                    }
                }
                String codePrefix = new String(prefixCodes, 0, prefixLength);
                try {
                    // A malformed body, or a result of the wrong type at the cast below, jumps to
                    // the catch block instead of any result handling.
                    ResultEnvelope envelope = (ResultEnvelope) JsonConverter.fromJson(apiResponse.body, new CampusAuthResponseToken(this).getType());
                    BaseEmptyWrapper baseEmptyWrapper = (BaseEmptyWrapper) envelope.result;
                    // Code 0 means success. The result activity opens only when the result payload
                    // is non-null, and this path returns before the warning log, so success codes
                    // are not logged.
                    if (envelope.code == 0) {
                        if (baseEmptyWrapper != null) {
                            Context resultContext = this.context;
                            short modeKey = (short) (MersenneRandom.nextInt() ^ 0xffffd060);
                            short modeStep = (short) (MersenneRandom.nextInt() ^ 0xffffaa7f);
                            int[] modeCodes = new int["".length()];
                            CodePointReader modeReader = new CodePointReader("");
                            int modeLength = 0;
                            while (modeReader.hasNext()) {
                                int ch = modeReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each mode code is value - (modeKey + index) + modeStep, and the
                                // last addition is done by the xor and carry loop.
                                int sum = codec.toCode(ch) - (modeKey + modeLength);
                                int extra = modeStep;
                                while (extra != 0) {
                                    int partial = sum ^ extra;
                                    extra = (sum & extra) << 1;
                                    sum = partial;
                                }
                                modeCodes[modeLength] = codec.fromCode(sum);
                                modeLength++;
                            }
                            String mode = new String(modeCodes, 0, modeLength);
                            CampusAuthResultActivity.launchIntent(resultContext, CampusAuthResultActivity.createIntentWithFlag(resultContext, mode, true));
                        }
                        return null;
                    }
                    // A redirect also opens the result activity with the flag set, but its mode
                    // string is decoded with a different key scheme. Unlike success, this branch
                    // and all later ones fall through to the warning log.
                    if (envelope.code == ApiResultCode.RESULT_REDIRECT) {
                        Context resultContext = this.context;
                        int keySeed = XorSeed.value();
                        short modeKey = (short) (~23441 & keySeed | ~keySeed & 0x5b91);
                        int stepSeed = XorSeed.value();
                        short modeStep = (short) (~1733 & stepSeed | ~stepSeed & 0x6c5);
                        int[] modeCodes = new int["".length()];
                        CodePointReader modeReader = new CodePointReader("");
                        int modeLength = 0;
                        while (modeReader.hasNext()) {
                            int ch = modeReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toCode(ch);
                            // The and/or expression is modeKey xor (index * modeStep), which is
                            // then added to value. The index step (n & 1) + (n | 1) equals n + 1:
                            // 2 gives 0 + 3 = 3, and 3 gives 1 + 3 = 4.
                            int scaled = modeLength * modeStep;
                            modeCodes[modeLength] = codec.fromCode((~modeKey & scaled | ~scaled & modeKey) + value);
                            modeLength = (modeLength & 1) + (modeLength | 1);
                        }
                        String mode = new String(modeCodes, 0, modeLength);
                        CampusAuthResultActivity.launchIntent(resultContext, CampusAuthResultActivity.createIntentWithFlag(resultContext, mode, true));
                    } else if (envelope.code == ApiResultCode.RESULT_NOTICE) {
                        CampusQRAuthActivity.showNotice(this.activity, envelope.message);
                    } else if (envelope.code == ApiResultCode.RESULT_ALERT) {
                        CampusQRAuthActivity.showAlert(this.activity, envelope.message);
                    } else {
                        // Any other code shows the server message in a cancelable alert.
                        PaycoAlertDialog.showWithCancelable(this.activity, envelope.message, true);
                    }
                    // The warning text is the decoded prefix followed by the numeric result code.
                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.CAMPUS_AUTH, new StringBuilder(codePrefix).append(envelope.code).toString());
                    return null;
                } catch (Exception e) {
                    // The exception is logged first, and then the user sees a cancelable network
                    // protocol error dialog.
                    ErrorLogger.logError(tag, e.getMessage(), e);
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(R.string.network_protocol_error), true);
                    int headSeed = ScrambleSeed.value();
                    // The report text is built in order from a decoded header, the exception
                    // message, a decoded separator and the full stack trace.
                    StringBuilder sb = new StringBuilder(DoubleKeyDecoder.decode("",
                            (short) (~-32628 & headSeed | ~headSeed & ~0x7f73), (short) (ScrambleSeed.value() ^ 0xffffc9be)));
                    sb.append(e.getMessage());
                    int separatorSeed = OffsetSeed.value();
                    short separatorKey = (short) ((separatorSeed | 0xffffbe4c) & (~separatorSeed | ~-16820));
                    int separatorStepSeed = OffsetSeed.value();
                    short separatorStep = (short) ((separatorStepSeed | 0xffffa4f2) & (~separatorStepSeed | ~-23310));
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int ch = separatorReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toCode(ch);
                        // mask cycles through KeyTable.values by index, so a table of length 4
                        // reuses its first entry at index 4.
                        short mask = KeyTable.values[separatorLength % KeyTable.values.length];
                        int sum = separatorKey;
                        int addend = separatorKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Because + binds tighter than ^, each code is (mask ^ (2 * separatorKey +
                        // index * separatorStep)) + value.
                        separatorCodes[separatorLength] = codec.fromCode((mask ^ sum + separatorLength * separatorStep) + value);
                        separatorLength = (separatorLength & 1) + (separatorLength | 1);
                    }
                    sb.append(new String(separatorCodes, 0, separatorLength));
                    sb.append(Arrays.toString(e.getStackTrace()));
                    // The whole report goes out under the same decoded tag, tied to CAMPUS_AUTH.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.CAMPUS_AUTH, sb.toString());
                    return null;
                }
            }
            default:
                return null;
        }
    }
}
