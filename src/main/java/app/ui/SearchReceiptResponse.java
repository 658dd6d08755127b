/*
 * Gson model for a receipt-search reply, holding a code, a message, a typed result and try
 * counters. The setters route through dispatchEvent, where cases 1 to 3 assign code, message and
 * result.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.sendmoney.history.model.SearchReceiptResult;

public class SearchReceiptResponse {
    @Expose
    @SerializedName("code")
    public long code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public SearchReceiptResult result;
    /**
     * Filled from the JSON key tryCnt. The setters have no path that writes it.
     */
    @SerializedName("tryCnt")
    public int tryCount;
    @SerializedName("maxTryCnt")
    public int maxTryCount;

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The parameter must be a Long. Passing an Integer throws ClassCastException.
                this.code = ((Long) params[0]).longValue();
                return null;
            case 2:
                this.message = (String) params[0];
                return null;
            case 3:
                this.result = (SearchReceiptResult) params[0];
                return null;
            default:
                return null;
        }
    }

    public void setResult(SearchReceiptResult searchReceiptResult) {
        dispatchEvent(691413, searchReceiptResult);
    }

    public void setMessage(String str) {
        dispatchEvent(994662, str);
    }

    public void setCode(long j) {
        dispatchEvent(739931, Long.valueOf(j));
    }

    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
