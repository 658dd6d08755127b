/*
 * Handles both ends of the credit state header request. onEventStart is the failure path: it
 * passes the generic empty_error text to the holder and logs the URL with the response message.
 * onEventEnd parses the body as an ApiResponse3 of StateSummary, then either stores and forwards
 * the summary or reports the server code and message. Any exception becomes an exception report.
 */
package app.ui;

import com.milevo.payapp.R;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.creditinfo.state.model.CreditInfoStateSummaryRepository;
import com.milevo.payapp.model.creditinfo.state.StateSummary;

import java.lang.reflect.Type;

/**
 * Result of the state header request of {@link CreditInfoStateSummaryRepository}: keeps the summary in the
 * repository and hands it (or the failure) to the repository's summary holder.
 */
public class StateSummaryCallback extends BaseEventHandler {
    public final CreditInfoStateSummaryRepository owner;

    public final String url;

    public StateSummaryCallback(CreditInfoStateSummaryRepository owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The holder may be absent, so each notification is guarded, but logging runs regardless.
        if (owner.summaryLiveData != null) {
            owner.summaryLiveData.onFail(owner.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(CreditInfoStateSummaryRepository.class.getSimpleName(),
                NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, url + " " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        String tag = CreditInfoStateSummaryRepository.class.getSimpleName();
        try {
            // Subclassing TypeToken keeps StateSummary as the generic argument at runtime, so the
            // parser can build a typed result.
            Type type = new TypeToken<ApiResponse3<StateSummary>>() {}.getType();
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
            if (apiResponse.isSuccess()) {
                StateSummary summary = (StateSummary) apiResponse.result;
                // The summary is stored in the repository before the holder is told, so it is
                // already set when onSuccess runs.
                owner.setSummary(summary);
                if (owner.summaryLiveData != null) {
                    owner.summaryLiveData.onSuccess(summary);
                }
            } else {
                if (owner.summaryLiveData != null) {
                    owner.summaryLiveData.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                }
                // This log carries the raw response body, whereas the start path logs only the
                // response message.
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, url + " " + response.body);
            }
        } catch (Exception e) {
            // A null response or a failed cast ends here; the holder gets the empty_error text
            // with the exception, and the failure is logged twice.
            if (owner.summaryLiveData != null) {
                owner.summaryLiveData.onException(owner.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, url + " " + e.getMessage());
            ErrorReporter4.logRequest(tag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, e, response);
        }
    }
}
