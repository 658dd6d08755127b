/*
 * Handles both ends of the credit state detail list request. onEventStart is the failure path: it
 * passes the generic empty_error text to the holder and logs the URL with the response message.
 * onEventEnd parses the body, then either stores and tags the detail or reports the server code
 * and message. Any exception raised while parsing or processing becomes an exception report.
 */
package app.ui;

import com.milevo.payapp.R;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.creditinfo.state.model.CreditInfoStateDetailRepository;
import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

import java.lang.reflect.Type;

/**
 * Result of the state detail list request of {@link CreditInfoStateDetailRepository}: keeps the detail in the
 * repository and hands it (or the failure) to the repository's detail holder.
 */
public class StateDetailCallback extends BaseEventHandler {
    public final CreditInfoStateDetailRepository owner;

    public final String url;

    public StateDetailCallback(CreditInfoStateDetailRepository owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The holder may be absent, so each notification is guarded, but logging happens either
        // way.
        if (owner.detailLiveData != null) {
            owner.detailLiveData.onFail(owner.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(CreditInfoStateDetailRepository.class.getSimpleName(),
                NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL, url + " " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        String tag = CreditInfoStateDetailRepository.class.getSimpleName();
        try {
            // The anonymous TypeToken subclass keeps the generic argument at runtime, so the
            // parser gets the full ApiResponse3 of CreditInfoStateDetail type rather than the raw
            // one.
            Type type = new TypeToken<ApiResponse3<CreditInfoStateDetail>>() {}.getType();
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
            if (apiResponse.isSuccessful()) {
                CreditInfoStateDetail detail = (CreditInfoStateDetail) apiResponse.result;
                owner.setDetail(detail);
                // A null finance list counts as zero items and skips the loop. With 3 items,
                // indexes 0 to 2 each get ITEM_TYPE.FINANCE before the holder hears of success.
                int itemSize = (detail.mCreditInfoFinanceList == null) ? 0 : detail.mCreditInfoFinanceList.size();
                for (int i = 0; i < itemSize; i++) {
                    detail.mCreditInfoFinanceList.get(i).setItemType(CreditTypes.ITEM_TYPE.FINANCE);
                }
                if (owner.detailLiveData != null) {
                    owner.detailLiveData.onSuccess(detail);
                }
            } else {
                if (owner.detailLiveData != null) {
                    owner.detailLiveData.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                }
                // This log carries the raw response body, whereas the start path logs the response
                // message.
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL, url + " " + response.body);
            }
        } catch (Exception e) {
            // A null response, null result or failed cast ends here; the holder gets the
            // empty_error text together with the exception.
            if (owner.detailLiveData != null) {
                owner.detailLiveData.onException(owner.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL, url + " " + e.getMessage());
            ErrorReporter4.logRequest(tag, NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL, e, response);
        }
    }
}
