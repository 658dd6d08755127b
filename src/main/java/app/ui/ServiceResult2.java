/*
 * Serializable Gson model of a service call result. Its fields are primitives, so missing JSON
 * values become 0 or false rather than null, while the two message strings can still be null.
 * Plain setters and getters wrap each field.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceResult2 implements Serializable {

    @Expose
    @SerializedName("serviceCode")
    public int serviceCode;
    @Expose
    @SerializedName("resultCode")
    public int resultCode;
    @Expose
    @SerializedName("resultMessage")
    public String resultMessage;
    @Expose
    @SerializedName("clientMessage")
    public String clientMessage;
    @Expose
    @SerializedName("successful")
    public boolean successful;

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setClientMessage(String clientMessage) {
        this.clientMessage = clientMessage;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getClientMessage() {
        return clientMessage;
    }

    /**
     * Checks resultCode alone; it can disagree with successful, since the two fields are set
     * independently.
     */
    public boolean isResultCodeZero() {
        return resultCode == 0;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
