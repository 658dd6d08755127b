/*
 * Serializable holder for one transaction id, which Gson maps from the JSON key "transactionId",
 * with a plain getter and setter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionInfo
implements Serializable {

    @SerializedName(value="transactionId")
    public String transactionId;

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
