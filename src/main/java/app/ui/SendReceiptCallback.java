/*
 * Handles the send-money receipt lookup response. onEventStart hides progress, calls
 * showPasswordLocked and shows a network error alert. onEventEnd parses the body with Gson and
 * branches on its code: 0 opens SendConfirmViewActivity with the result, 4702 reports a password
 * failure with the try counts, and any other code is logged and its message shown. Alerts use the
 * activity from presenter.activityRef, while navigation and the password failure use the activity
 * passed in.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.history.SendConfirmViewActivity;

public class SendReceiptCallback extends BaseEventHandler {
    public final SendMoneyHistoryHandler presenter;
    public final FidoAuthPresenter2 loadingView;
    public final FragmentActivity activity;
    public SendReceiptCallback(SendMoneyHistoryHandler presenter,
                               FidoAuthPresenter2 loadingView,
                               FragmentActivity activity) {
        this.presenter = presenter;
        this.loadingView = loadingView;
        this.activity = activity;
    }
    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        this.loadingView.showPasswordLocked();
        PaycoAlertDialog.showSimple(
                this.presenter.activityRef.get(),
                this.presenter.activityRef.get().getString(R.string.common_error_network));
    }
    @Override
    public void onEventEnd(ApiResponse27 response) {
        int seedKey = DispatchSeed.value();
        // Tag for the failure logs below, built from DispatchSeed.value() mixed with fixed masks.
        String logTag = StringUnmasker.unmask("",
                (short) ((seedKey | 0xffff8f13) & (~seedKey | ~-28909)));

        // Progress is hidden before parsing, so it closes on every branch, including a parse
        // failure.
        ProgressDialogs.hideProgress();
        try {
            Gson gson = new GsonBuilder()
                    .create();
            SearchReceiptResponse searchReceiptResponse =
                    gson.fromJson(response.body, SearchReceiptResponse.class);
            // If the body is null, Gson returns null and reading code throws, so the flow goes to
            // the catch below.
            if (searchReceiptResponse.code == 0L) {
                this.loadingView.showPasswordLocked();
                SendConfirmViewActivity.launch(this.activity, searchReceiptResponse.result);
            } else if (searchReceiptResponse
                    .code == 4702L) {
                this.loadingView.showPasswordFailure(this.activity, searchReceiptResponse
                        .tryCount, searchReceiptResponse
                        .maxTryCount);
            } else {
                // Any other code logs the whole parsed response under the failure enum with an
                // empty message text, then shows the server's message.
                ErrorReporter4.logFormatted(logTag, NeloThrowableEnum.SENDMONEY_HISTORY_SEARCH_RECEIPT_FAIL, "", searchReceiptResponse);
                this.loadingView.showPasswordLocked();
                PaycoAlertDialog.showSimple(
                        this.presenter.activityRef.get(), searchReceiptResponse
                                .message);
            }
        } catch (Exception e) {
            // Exceptions from parsing, launching or showing alerts in the try block end here:
            // showPasswordLocked is called, a generic unknown-error alert is shown, and the
            // exception is logged with the same tag.
            this.loadingView.showPasswordLocked();
            Context context = this.presenter.activityRef.get();
            String message = this.presenter.activityRef.get()
                    .getString(R.string.common_error_unknown);
            PaycoAlertDialog.Companion.showError(context, message);
            ErrorReporter4.logException(logTag, NeloThrowableEnum.SENDMONEY_HISTORY_SEARCH_RECEIPT_FAIL, e);
        }
    }
}
