/*
 * Handles both outcomes of the inquiry history request for its owning repository. onEventStart
 * treats its response as a failure: it sends a generic error string to the holder and logs the
 * response message. onEventEnd parses the body and then does one of three things: it stores and
 * delivers the history, passes on a server result code, or reports any exception. Each failure
 * path also logs the request url.
 */
package app.ui;

import com.milevo.payapp.R;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.creditinfo.detail.inquiry.model.CreditInfoInquiryHistoryRepository;
import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistory;

import java.lang.reflect.Type;

/**
 * Result of the inquiry history request of {@link CreditInfoInquiryHistoryRepository}: keeps the history in the
 * repository and hands it (or the failure) to the repository's history holder.
 */
public class InquiryHistoryCallback extends BaseEventHandler {
    public final CreditInfoInquiryHistoryRepository owner;

    public final String url;

    public InquiryHistoryCallback(CreditInfoInquiryHistoryRepository owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The holder may be null; in that case the failure is still logged but no holder is told.
        if (owner.inquiryHistoryLiveData != null) {
            owner.inquiryHistoryLiveData.onFail(owner.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(CreditInfoInquiryHistoryRepository.class.getSimpleName(),
                NeloThrowableEnum.CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL, url + " " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        String tag = CreditInfoInquiryHistoryRepository.class.getSimpleName();
        try {
            // The anonymous TypeToken subclass carries the full parameterized type
            // ApiResponse3<CreditInfoInquiryHistory> to the parser, which a plain class literal
            // cannot do.
            Type type = new TypeToken<ApiResponse3<CreditInfoInquiryHistory>>() {}.getType();
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
            if (apiResponse.isSuccess()) {
                CreditInfoInquiryHistory history = (CreditInfoInquiryHistory) apiResponse.result;
                // The history is saved on the owner before the holder is notified, so a holder
                // that reads owner.inquiryHistory inside onSuccess already sees the new value.
                owner.inquiryHistory = history;
                if (owner.inquiryHistoryLiveData != null) {
                    owner.inquiryHistoryLiveData.onSuccess(history);
                }
            } else {
                if (owner.inquiryHistoryLiveData != null) {
                    owner.inquiryHistoryLiveData.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                }
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL, url + " " + response.body);
            }
        } catch (Exception e) {
            if (owner.inquiryHistoryLiveData != null) {
                owner.inquiryHistoryLiveData.onException(owner.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL, url + " " + e.getMessage());
            ErrorReporter4.logRequest(tag, NeloThrowableEnum.CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL, e, response);
        }
    }
}
