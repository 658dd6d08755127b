/*
 * Gson response mapping "result", "tryCnt" and "maxTryCnt"; counts missing from the JSON stay at
 * the int default of 0.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TryCountResultData extends PaymentResponse3 implements Serializable {
    @SerializedName("result")
    public LoginCredentials2 result;
    @SerializedName("tryCnt")
    public int tryCount;
    @SerializedName("maxTryCnt")
    public int maxTryCount;
}
