/*
 * Serializable result record whose four boxed fields Gson fills from resultCode, resultMessage,
 * clientMessage and successful. Callers build it through the constructor or setters and read most
 * fields directly. Every field can be null when the JSON omits it.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResult7 implements Serializable{

    @Expose
    @SerializedName("resultCode")
    public Integer resultCode;
    @Expose
    @SerializedName("resultMessage")
    public String resultMessage;
    @Expose
    @SerializedName("clientMessage")
    public String clientMessage;
    @Expose
    @SerializedName("successful")
    public Boolean successful;

    public PaymentResult7(Integer resultCode, String resultMessage, String clientMessage, Boolean successful) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.clientMessage = clientMessage;
        this.successful = successful;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * A missing or null successful value reads as false, so callers never unbox a null.
     */
    public Boolean getSuccessful() {
        return successful == null ? false : successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setClientMessage(String clientMessage) {
        this.clientMessage = clientMessage;
    }
}
