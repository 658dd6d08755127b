/*
 * Serializable Gson model of a service result. Its four fields are filled from JSON keys of the
 * same names. Each getter goes through handle, whose switch returns one field per case and null
 * for other selectors.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceResponse implements Serializable {
    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("resultMessage")
    public String resultMessage;
    @SerializedName("serviceCode")
    public String serviceCode;
    /**
     * Kept as the raw string from the JSON rather than a boolean.
     */
    @SerializedName("successful")
    public String successful;

    private Object handle(int i, Object... objArr) {
        Object result;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = resultCode;
                break;
            case 2:
                result = resultMessage;
                break;
            case 3:
                result = serviceCode;
                break;
            case 4:
                result = successful;
                break;
            default:
                return null;
        }
        return result;
    }

    public int getResultCode() {
        // Unboxing means a null from handle throws NullPointerException here instead of returning
        // 0.
        return (Integer) handle(764191);
    }

    public String getResultMessage() {
        return (String) handle(400292);
    }

    public String getServiceCode() {
        return (String) handle(254733);
    }

    public String getSuccessful() {
        return (String) handle(509464);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
