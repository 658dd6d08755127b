/*
 * Handles the reply to a QR auth code request for QrAuthCodeInputActivity. Both of route's cases
 * first dismiss the progress dialog. Case 1 shows the order-sheet failure message. Case 2 parses a
 * successful body into ResultResponse22, then either opens the returned item and finishes the
 * activity, shows the server's message, or falls back to the same failure text.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

public class QrAuthCodeCallback extends BaseEventHandler {
    public final QrAuthCodeInputActivity activity;

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 failedResponse = (ApiResponse27) objArr[0];
                ProgressDialogHelper2.dismissProgress();
                QrAuthCodeInputActivity.setErrorText(this.activity, R.string.online_payment_get_ordersheet_fail_msg);
                return null;
            case 2:
                ApiResponse27 response = (ApiResponse27) objArr[0];
                ProgressDialogHelper2.dismissProgress();
                try {
                    // When response.success is false, nothing else happens here beyond dismissing
                    // the progress dialog.
                    if (response.success) {
                        // A new Gson instance is built for each response. A malformed body throws,
                        // and an empty body makes fromJson return null so isSuccess fails; both
                        // cases end in the catch and show the failure text.
                        ResultResponse22 parsed = new GsonBuilder().create().fromJson(response.body, ResultResponse22.class);
                        if (parsed.isSuccess()) {
                            ActivityLauncher7.openNssItem(this.activity, parsed.result);
                            this.activity.finish();
                        } else if (!TextUtils.isEmpty(parsed.message)) {
                            this.activity.errorTextView.setText(parsed.message);
                        } else {
                            QrAuthCodeInputActivity.setErrorText(this.activity, R.string.online_payment_get_ordersheet_fail_msg);
                        }
                    }
                } catch (Exception e) {
                    QrAuthCodeInputActivity.setErrorText(this.activity, R.string.online_payment_get_ordersheet_fail_msg);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        route(254731, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(1067442, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
    public QrAuthCodeCallback(QrAuthCodeInputActivity qrAuthCodeInputActivity) {
        this.activity = qrAuthCodeInputActivity;
    }
}
