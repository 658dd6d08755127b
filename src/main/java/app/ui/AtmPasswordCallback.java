/*
 * Handles the two callbacks of the ATM password account request. Each callback first dismisses the
 * progress dialog. When the request ends, the handler parses the body into an AccountInfoResponse
 * and passes a positive id with non-empty text to the optional EventCallback. Every other outcome
 * logs under a runtime-built tag and shows an error dialog. The outcomes covered are a failed
 * request, a nonzero server code, an invalid result and an exception.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class AtmPasswordCallback extends BaseEventHandler {
    public final PaymentBankRequester presenter;
    public final EventCallback view;
    public final Activity activity;

    public AtmPasswordCallback(PaymentBankRequester presenter, EventCallback eventCallback, Activity activity) {
        this.presenter = presenter;
        this.view = eventCallback;
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        ProgressDialogHelper2.dismissProgress();
        PaymentBankRequester presenter = this.presenter;
        Activity activity = this.activity;
        // The start callback also shows a request error dialog, using a different string resource
        // from the ones used in onEventEnd.
        DialogHelper6.showSimple(activity, activity.getString(AppResources5.string.sc_atm_password_request_error2));
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        // bodyPrefix is placed in front of the raw body in the invalid-result log entry.
        String bodyPrefix = MessageCipher.decode("", (short) (SeedSource.seed() ^ 0x66e0), (short) (SeedSource.seed() ^ 0x613));
        short messageMask = (short) (SeedGenerator.seed() ^ 0x15e6);
        short messageStep = (short) (SeedGenerator.seed() ^ 0x1ee8);
        // The loop builds messagePrefix by adding (index * messageStep) ^ messageMask to each code
        // point value. For example, with a step of 3 and a mask of 1, the character at index 2
        // gets +(6 ^ 1) = 7.
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints: {
                messageCodePoints[messageLength] = codec.toCodePoint(codec.toValue(codePoint) + ((messageLength * messageStep) ^ messageMask));
            }
            messageLength++;
        }
        String messagePrefix = new String(messageCodePoints, 0, messageLength);
        ProgressDialogHelper2.dismissProgress();
        // These locals are assigned on each exit path but never read afterwards.
        Activity activity;
        PaymentBankRequester presenter;
        short tagBase = (short) (SeedFactory.seed() ^ -586);
        short tagStep = (short) (SeedFactory.seed() ^ 0xffffcd6c);
        int[] tagCodePoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key cycles through KeyTable.keys by index, and the loop subtracts key ^ (index *
            // tagStep + tagBase) from each value to form logTag.
            short key = KeyTable.keys[tagLength % KeyTable.keys.length];
            int shift = tagLength * tagStep + tagBase;
            tagCodePoints[tagLength] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ shift));
            tagLength++;
        }
        String logTag = new String(tagCodePoints, 0, tagLength);
        try {
            if (apiResponse.success) {
                // Gson is built fresh for each call, and any parse failure or missing field read
                // below falls into the catch block.
                AccountInfoResponse b = new GsonBuilder().create().fromJson(apiResponse.body, AccountInfoResponse.class);

                long code = b.code;

                // Only a zero code counts as success. Any other code logs the code, message and
                // body, then shows the server's own message.
                if (code == 0L) {
                    AccountInfo2 data = b.result;
                    long key = data.id;
                    String str1 = data.text;
                    // An id of zero or less, or empty text, counts as an invalid account. The body
                    // is logged and an input error is shown instead of progressing.
                    if (key <= 0 || TextUtils.isEmpty(str1)) {
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_STEP1_FAIL, bodyPrefix + apiResponse.body);
                        presenter = this.presenter;
                        activity = this.activity;
                        DialogHelper6.showSimple(activity, activity.getString(AppResources5.string.sc_atm_password_input_error));
                        return;
                    }
                    // When no view was supplied, a valid result is silently dropped.
                    if (this.view != null) {
                        this.view.onProgress(key, str1);
                    }

                } else {
                    ErrorReporter4.logThreeParams(logTag, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_STEP1_FAIL, String.valueOf(b.code), b.message, apiResponse.body);
                    DialogHelper6.showSimple(this.activity, b.message);
                }

                return;
            }
            // A request flagged as unsuccessful logs its message, not its body, before showing the
            // generic error.
            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_STEP1_FAIL, messagePrefix + apiResponse.message);
            presenter = this.presenter;
            activity = this.activity;
            DialogHelper6.showSimple(activity, activity.getString(AppResources5.string.sc_atm_password_request_error1));
            return;
        } catch (Exception e) {
            short errorBase = (short) (SeedProvider.seed() ^ 0x16cc);
            short errorStep = (short) (SeedProvider.seed() ^ 0x3d0d);
            int[] errorCodePoints = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                short key = KeyTable.keys[errorLength % KeyTable.keys.length];
                // Here the shift is (2 * errorBase + index * errorStep) ^ key, and it is added
                // rather than subtracted.
                int shift = (errorBase + errorBase + errorLength * errorStep) ^ key;
                errorCodePoints[errorLength] = codec.toCodePoint(codec.toValue(codePoint) + shift);
                errorLength++;
            }
            ErrorReporter4.logRequest(new String(errorCodePoints, 0, errorLength), e, apiResponse);
            presenter = this.presenter;
            activity = this.activity;
            DialogHelper6.showSimple(activity, activity.getString(AppResources5.string.sc_atm_password_request_error1));
        }
    }
}
