/*
 * Serializable PaymentResponse3 whose Gson field result carries a MembershipInfo5.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultEnvelope extends PaymentResponse3 implements Serializable {
    @SerializedName("result")
    public MembershipInfo5 result;
}
