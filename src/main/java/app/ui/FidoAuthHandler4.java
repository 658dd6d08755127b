/*
 * Handles both callbacks of a fingerprint request event, passing the ApiResponse27 to runAuthFlow
 * with a fixed code. The failure case hides progress, reports the body and message under
 * FIDO_FINGERPRINT_ERROR and calls failCallback. The success case checks result.success and the
 * parsed JSON header. If both pass, it clears the saved target, shows loading and requests the
 * member profile. That request carries an AuthSuccessAction built from the same config, activity
 * and failCallback. Each failure path hides progress, logs under logTag and calls
 * failCallback.onFail.
 */
package app.ui;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class FidoAuthHandler4 extends BaseEventHandler {

    /**
     * config is not read here; it is only forwarded to AuthSuccessAction when the profile is
     * requested.
     */
    public final FingerprintAuthHelper2 config;
    public final Activity activity;
    public final FailCallback failCallback;
    public final String logTag;

    public FidoAuthHandler4(final FingerprintAuthHelper2 config, final Activity activity, final FailCallback failCallback, final String logTag) {
        this.config = config;
        this.activity = activity;
        this.failCallback = failCallback;
        this.logTag = logTag;
    }

    @Override
    public void onEventStart(final ApiResponse27 result) {
        runAuthFlow(1006791, result);
    }

    @Override
    public void onEventEnd(final ApiResponse27 result) {
        runAuthFlow(109172, result);
    }

    private Object runAuthFlow(int fi, Object... args) {
        // An unmatched code does nothing and returns null.
        switch (fi % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 1: {
                final ApiResponse27 result = (ApiResponse27) args[0];
                // Progress is hidden first in both cases so the spinner never outlives the
                // response, whichever branch follows.
                ProgressDialogs.hideProgress();
                final String str = "";
                // String concatenation puts body and message side by side with nothing between
                // them, and turns a null in either into the text "null".
                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, str + result.body + "" + result.message);
                failCallback.onFail();
                break;
            }
            case 2: {
                final ApiResponse27 result = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                final AuthFlowManager flowManager;
                try {
                    // A break inside the try leaves the whole switch case, so no later step runs
                    // after onFail.
                    if (!result.success) {
                        final String str = "";
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, str + result.body);
                        failCallback.onFail();
                        break;
                    }

                    // Gson returns null for a null body, which the next check handles. Malformed
                    // JSON throws and lands in the catch below, as does a null header on the next
                    // line.
                    final ApiResponseStatus status = new GsonBuilder().create().fromJson(result.body, ApiResponseStatus.class);

                    if (status == null || !status.header.successful) {
                        final String str = "";
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, str + result.body);
                        failCallback.onFail();
                        break;
                    }

                    // flowManager is fetched inside the first try so a failure here is reported
                    // the same way. It is declared outside so the second block can use it, and it
                    // is definitely assigned because every other path breaks.
                    flowManager = AuthFlowManager.getInstance();
                } catch (final Exception e) {
                    final String str = "";
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, str + result.body);
                    failCallback.onFail();
                    break;
                }

                //인증성공시 저장한다
                try {
                    // Storing happens only after the server header reported success, matching the
                    // existing comment.
                    flowManager.saveTarget("");
                    ProgressDialogs.showLoading(activity, false);
                    PaycoRequests.requestMemberProfile(activity, new AuthSuccessAction(config, activity, failCallback));
                } catch (final Exception e) {
                    final String str = "";
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, str + result.body);
                    failCallback.onFail();
                }
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int no, Object... args) {
        return runAuthFlow(no, args);
    }
}
