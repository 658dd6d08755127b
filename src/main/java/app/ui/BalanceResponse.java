/*
 * Holds the result of a balance lookup as read by Gson: an error code and message, the newDt
 * value, a list of DealHistory entries, a balance and a product name, each bound to its JSON key
 * by @SerializedName. It is Serializable, and toString renders the whole object as JSON through
 * JsonUtils3.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BalanceResponse implements Serializable {
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("newDt")
    public String newDt;
    @SerializedName("dealHistoryList")
    public List<DealHistory> dealHistory;
    /**
     * The key prsBal fills a primitive long, so a response without it leaves the balance at 0
     * rather than null.
     */
    @SerializedName("prsBal")
    public long balance;
    @SerializedName("prdNm")
    public String productName;

    public void setNewDt(String newDt) {
        this.newDt = newDt;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getNewDt() {
        return newDt;
    }

    public void setDealHistory(List<DealHistory> dealHistory) {
        this.dealHistory = dealHistory;
    }

    @Override
    public String toString() {
        return JsonUtils3.toJsonObjectString(this);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
