/*
 * Serializable response model whose result field is read from the JSON key result as a
 * MembershipSummary.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavingResultResponse extends PaymentResponse3 implements Serializable {
    @SerializedName("result")
    public MembershipSummary result;
}
