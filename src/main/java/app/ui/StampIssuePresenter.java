/*
 * Reacts to a stamp issue response for a host activity. Both handled branches hide the progress
 * dialog and stop if the activity is no longer alive. One branch shows the failure text outright.
 * The other parses the response body with Gson and, on a success code with a result, offers a
 * confirm dialog, falling back to the failure text otherwise or when parsing throws.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;

import com.google.gson.GsonBuilder;

public class StampIssuePresenter extends BaseEventHandler {

    public final StampCouponBinder presenter;
    public final Activity activity;

    public StampIssuePresenter(StampCouponBinder action, Activity hostActivity) {
        this.presenter = action;
        this.activity = hostActivity;
    }

    private Object handleStampIssue(int tag, Object... args) {
        ResultResponse2 result;
        // The branch is the remainder of tag modulo 0x586c8949 XOR MersenneRandom.nextInt(); other
        // remainders return null.
        switch (tag % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // Progress is hidden before the liveness check, so it is dismissed even when no
                // dialog can be shown.
                ProgressDialogs.hideProgress();
                if (!ActivityStateChecker.isAlive(this.activity)) {
                    return null;
                }
                Activity host = this.activity;
                DialogHelper6.showSimple(host, host.getString(AppResources5.string.membership_detail_stamp_issue_fail));
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                if (!ActivityStateChecker.isAlive(this.activity)) {
                    return null;
                }
                try {
                    // The checks short-circuit in order: a failed response, a null body, a null
                    // parse, a non-success code or a null result each skip the confirm dialog and
                    // reach the failure dialog below.
                    if (response.success && response.body != null && (result = new GsonBuilder().create().fromJson(response.body, ResultResponse2.class)) != null && result.isSuccessCode() && result.result != null) {
                        Activity host = this.activity;
                        String string = host.getString(AppResources5.string.membership_detail_stamp_issue_success);
                        String string2 = this.activity.getString(AppResources5.string.confirm_coupon);
                        String string3 = this.activity.getString(AppResources5.string.close);
                        Activity callbackActivity = this.activity;
                        // The parsed result and the activity go to StampConfirmCallback; the
                        // dialog texts are the success message, then the confirm label and the
                        // close label.
                        DialogHelper6.createFull(host, string, null, false, string2, string3, null, new StampConfirmCallback(callbackActivity, result), null);
                        return null;
                    }
                } catch (Exception e) {
                    ErrorLogger.printTrace(ApkCertLoader.decodeString("", (short) (PcgRandom.nextLong() ^ 0xffffba64)), e.getMessage());
                }
                Activity host = this.activity;
                DialogHelper6.showSimple(host, host.getString(AppResources5.string.membership_detail_stamp_issue_fail));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleStampIssue(824841, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleStampIssue(1067442, response);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleStampIssue(action, args);
    }
}
