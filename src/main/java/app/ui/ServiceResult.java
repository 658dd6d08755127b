/*
 * A Serializable API result record that Gson fills from successful, resultCode, serviceCode,
 * clientMessage and resultMessage. Four getters send their own keys to handleAccess, which returns
 * the field chosen by the key's remainder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceResult implements Serializable {
    @SerializedName("successful")
    public boolean successful;
    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("serviceCode")
    public String serviceCode;
    @SerializedName("clientMessage")
    public String clientMessage;
    @SerializedName("resultMessage")
    public String resultMessage;

    public int getResultCode() {
        return (Integer) handleAccess(1115962);
    }

    public String getServiceCode() {
        return (String) handleAccess(1176611);
    }

    public String getClientMessage() {
        return (String) handleAccess(169823);
    }

    public String getResultMessage() {
        return (String) handleAccess(133434);
    }

    private Object handleAccess(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.clientMessage;
            case 2:
                // resultCode is boxed to Integer here and unboxed again in getResultCode.
                return this.resultCode;
            case 3:
                return this.resultMessage;
            case 4:
                return this.serviceCode;
            default:
                // An unmatched key gives null, which the String getters return unchanged.
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleAccess(k, args);
    }
}
