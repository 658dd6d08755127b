/*
 * Serializable response that Gson fills from the JSON keys result, message and code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse56 implements Serializable {
    @SerializedName("result")
    public EasyPaymentResult result;


    @SerializedName("message")
    public String message;


    @SerializedName("code")
    public int code;
}
