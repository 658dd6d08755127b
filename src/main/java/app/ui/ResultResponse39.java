/*
 * Payment response extended with one result string mapped from the JSON key result.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse39 extends PaymentResponse3 implements Serializable {
    @SerializedName(value = "result")
    public String result;
}
