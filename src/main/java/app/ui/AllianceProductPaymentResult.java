/*
 * Reacts to a server call made for a PinNumberSearchActivity and turns its outcome into UI on that
 * activity. onEventStart hides the progress spinner, shows a toast and closes the screen.
 * onEventEnd hides the spinner, parses the response body and branches on its resultCode: 0 hands
 * the result list back to the caller with RESULT_OK, 4702 and 4703 show a failure counter, 4705
 * logs and opens a dialog, and 4707 shows a keypad message and closes. Any other code shows an
 * error dialog. An unsuccessful response, a null body or a parse failure shows a toast and closes
 * the activity.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.main.PinNumberSearchActivity;

import java.util.Locale;

public class AllianceProductPaymentResult extends BaseEventHandler {

    /**
     * Every branch of both callbacks reports to this activity, and most of them also finish it.
     */
    public final PinNumberSearchActivity activity;

    public AllianceProductPaymentResult(PinNumberSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        ProgressDialogs.hideProgress();
        // The toast text is built one code point at a time: each value is shifted by the key XORed
        // with the character's index, then mapped back to a character.
        short messageKey = (short) (HashSeed.get() ^ 0x30df);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            messageChars[messageLength] = mapper.fromValue((messageKey ^ messageLength) + mapper.toValue(codePoint));
            messageLength++;
        }
        CustomToast.showMessage(this.activity, new String(messageChars, 0, messageLength));
        // Finishing here means a start event always ends the screen, with no result set for the
        // caller.
        this.activity.finish();
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        short tagKey = (short) (MaskSeed.get() ^ 0x4d22);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
            int mixed = (tagKey + tagKey + tagLength) ^ tableKey;
            tagChars[tagLength] = mapper.fromValue(mixed + value);
            tagLength++;
        }
        // XURL is the first argument of every ErrorLogger call below, so all of this method's log
        // entries share one tag.
        String XURL = new String(tagChars, 0, tagLength);
        // Both messages are decoded before the try block because the default branch, the else
        // branch and the catch block all use them.
        String NOT_FOUND_ERROR_MSG = StringCipher.decode("", (short) (HashSeed.get() ^ 0x656b));
        String ERROR_MSG = TextCipher.decode("", (short) (OffsetSeed.get() ^ ~0x5423));

        // The spinner is hidden before any branch runs, so it is gone on every path, including the
        // catch block.
        ProgressDialogs.hideProgress();

        // Any exception inside this block lands in the catch block, for example a malformed body,
        // a cast to the wrong type or a null result list in case 0.
        try {
            // Both the success flag and a non-null body are required; otherwise the else branch at
            // the end toasts and closes.
            if (apiResponse.success && apiResponse.body != null) {
                // The parser's target type comes from a type token built with this handler, and
                // the parsed value is then cast to ApiResponse3.
                ApiResponse3 result = (ApiResponse3) JsonParser2.fromJson12(apiResponse.body, new PinNumberListTypeToken(this).getType());
                switch (result.resultCode) {
                    case 4705:
                        short failKey = (short) (BaseSeed.get() ^ ~0x979);
                        short failStep = (short) (BaseSeed.get() ^ 0xffffa9cd);
                        int[] failChars = new int["".length()];
                        CodePointReader failReader = new CodePointReader("");
                        int failLength = 0;
                        while (failReader.hasNext()) {
                            int codePoint = failReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            failChars[failLength] = mapper.fromValue(mapper.toValue(codePoint) - (failKey + failLength) + failStep);
                            failLength++;
                        }
                        ErrorLogger.reportSimple(XURL, NeloThrowableEnum.ALLIANCE_PRODUCT, new String(failChars, 0, failLength));
                        // Both dialog buttons get finisher actions built with the same activity
                        // and flag, so either choice leads to the activity's finisher actions.
                        FinishActivityAction22 positiveAction = new FinishActivityAction22(this.activity, true);
                        ActivityFinisher5 negativeAction = new ActivityFinisher5(this.activity, true);
                        short dialogKey = (short) (SeedProviderT.getValue() ^ 0xffffbd9c);
                        short dialogStep = (short) (SeedProviderT.getValue() ^ 0xffffecd4);
                        int[] dialogChars = new int["".length()];
                        CodePointReader dialogReader = new CodePointReader("");
                        int dialogLength = 0;
                        while (dialogReader.hasNext()) {
                            int codePoint = dialogReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int offset = dialogLength * dialogStep;
                            dialogChars[dialogLength] = mapper.fromValue((offset ^ dialogKey) + mapper.toValue(codePoint));
                            dialogLength++;
                        }
                        PaycoAlertDialog.createFull(this.activity,
                                new String(dialogChars, 0, dialogLength),
                                null, true, null, null, null,
                                positiveAction, negativeAction);
                        break;
                    case 4702:
                        int retryCount = result.retryCount;
                        int maxCount = result.maxCount;
                        // The server's own counts are passed through; a response with retryCount 2
                        // and maxCount 5 shows 2 of 5.
                        this.activity.showFailCount(retryCount, maxCount, true);
                        break;
                    case 4703:
                        // Unlike 4702, this code ignores the server's counts and passes a fixed 5
                        // of 5.
                        this.activity.showFailCount(5, 5, true);
                        break;
                    case 4707:
                        CustomToast.showMessage(this.activity, this.activity.getString(AppResources5.string.offline_payment_invalid_keypad_msg));
                        this.activity.finish();
                        break;
                    case 0:
                        Intent intent = new Intent();
                        // The list extra is added only when the list has entries, so an empty list
                        // reaches the caller as RESULT_OK with no extra at all.
                        if (result.result.size() > 0) {
                            intent.putParcelableArrayListExtra(AppUtils2.decodeWithKey("", (short) (SeedProvider3.computeIntHash() ^ 0x764a), (short) (SeedProvider3.computeIntHash() ^ 0x326)), result.result);
                        }
                        this.activity.setResult(Activity.RESULT_OK, intent);
                        this.activity.finish();
                        break;
                    default:
                        String errorMessage;
                        // With no server message, the generic not-found text is used. Otherwise
                        // the code and message are formatted with Locale.KOREA, which controls how
                        // the numeric code is rendered.
                        if (TextUtils.isEmpty(result.message)) {
                            errorMessage = NOT_FOUND_ERROR_MSG;
                        } else {
                            String errorMsgFormat = StringDecoder.decodeWithShift("", (short) (SeedProviderT.getValue() ^ 0xffffff07));
                            errorMessage = String.format(Locale.KOREA, errorMsgFormat, result.resultCode, result.message);
                        }
                        // In this branch the activity is left open behind a cancelable dialog,
                        // unlike the other failure paths, which finish it.
                        PaycoAlertDialog.showWithCancelable(this.activity, errorMessage, true);
                        // The raw response body is appended to the error prefix, so the whole
                        // server payload goes into the log.
                        ErrorLogger.reportError(XURL, NeloThrowableEnum.ALLIANCE_PRODUCT, new StringBuilder(ERROR_MSG).append(apiResponse.body).toString());
                }
            } else {
                // This branch covers an unsuccessful call or a null body.
                CustomToast.showMessage(this.activity, NOT_FOUND_ERROR_MSG);
                this.activity.finish();
            }
        } catch (Exception e) {
            CustomToast.showMessage(this.activity, NOT_FOUND_ERROR_MSG);
            // e.getMessage() may be null; StringBuilder then appends the text "null", and the log
            // call still runs.
            StringBuilder builder = new StringBuilder(StringDecoder.decodeWithKeys("",
                    (short) (MaskSeed.get() ^ 0x5fa5), (short) (MaskSeed.get() ^ 0x2ba3)))
                    .append(e.getMessage());
            short suffixKey = (short) (SeedProvider3.computeIntHash() ^ 0x3788);
            int[] suffixChars = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                suffixChars[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - (suffixKey ^ suffixLength));
                suffixLength++;
            }
            ErrorLogger.reportSimple(XURL, NeloThrowableEnum.ALLIANCE_PRODUCT,
                    builder.append(new String(suffixChars, 0, suffixLength)).append(apiResponse.body).toString());
            // The catch block always closes the screen after the toast and the log call.
            this.activity.finish();
        }
    }
}
