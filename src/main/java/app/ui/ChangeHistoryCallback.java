/*
 * Handles the change history response. onEventEnd parses the body, stores a successful history on
 * the repository, and passes success, a server error or a parse failure to historyLiveData when
 * one is set. onEventStart treats the call as failed. Every failure is logged with the request
 * url, whether or not a historyLiveData is present.
 */
package app.ui;

import com.milevo.payapp.R;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.creditinfo.detail.history.model.CreditInfoChangeHistoryRepository;
import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistory;

import java.lang.reflect.Type;

/**
 * Result of the change history request of {@link CreditInfoChangeHistoryRepository}: keeps the history in the
 * repository and hands it (or the failure) to the repository's history holder.
 */
public class ChangeHistoryCallback extends BaseEventHandler {
    public final CreditInfoChangeHistoryRepository owner;

    public final String url;

    public ChangeHistoryCallback(CreditInfoChangeHistoryRepository owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The holder gets the generic empty_error text; response.message goes only to the log.
        if (owner.historyLiveData != null) {
            owner.historyLiveData.onFail(owner.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(CreditInfoChangeHistoryRepository.class.getSimpleName(),
                NeloThrowableEnum.CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL, url + " " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        String tag = CreditInfoChangeHistoryRepository.class.getSimpleName();
        try {
            Type type = new TypeToken<ApiResponse3<CreditInfoChangeHistory>>() {}.getType();
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
            if (apiResponse.isSuccess()) {
                CreditInfoChangeHistory history = (CreditInfoChangeHistory) apiResponse.result;
                // The history is stored before the holder is notified, and even when there is no
                // holder, so a notified holder finds owner.history already set. Failures leave any
                // earlier owner.history in place.
                owner.history = history;
                if (owner.historyLiveData != null) {
                    owner.historyLiveData.onSuccess(history);
                }
            } else {
                if (owner.historyLiveData != null) {
                    owner.historyLiveData.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                }
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL, url + " " + response.body);
            }
        } catch (Exception e) {
            if (owner.historyLiveData != null) {
                // This catch also receives the failure from a null parse result and any exception
                // thrown by the onSuccess handler itself. Each one is logged twice: once with its
                // message, and once with the exception and the full response.
                owner.historyLiveData.onException(owner.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL, url + " " + e.getMessage());
            ErrorReporter4.logRequest(tag, NeloThrowableEnum.CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL, e, response);
        }
    }
}
