/*
 * Event handler for a terms request made from a CommonTermsActivity. Both callbacks first hide the
 * progress dialog. onEventStart then shows the network error. onEventEnd parses a successful body
 * with Gson; if the parsed response reports success, it calls
 * CertiResults.TermsAgreeResultType.sendSuccess, sets RESULT_OK and finishes the activity, and
 * otherwise it shows the terms error.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.terms.CommonTermsActivity;

public class TermsContentCallback extends BaseEventHandler {
    public final CommonTermsActivity activity;

    public TermsContentCallback(CommonTermsActivity activity) {
        this.activity = activity;
    }

    private void showError(String message) {
        // The dialog is not cancelable, so it closes only through its OK button, whose clicks go
        // to the activity's dialogClickListener.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, activity.dialogClickListener)
                .show();
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        ProgressDialogs.hideProgress();
        showError(activity.getString(R.string.network_not_connect_error));
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        ProgressDialogs.hideProgress();
        // An unsuccessful response skips parsing, which leaves result null and leads to the error
        // dialog.
        ApiResponse30 result = apiResponse.success ? new Gson().fromJson(apiResponse.body, ApiResponse30.class) : null;
        if (result != null && result.isSuccess()) {
            CertiResults.TermsAgreeResultType.sendSuccess();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            showError(activity.getString(R.string.common_terms_error));
        }
    }
}
