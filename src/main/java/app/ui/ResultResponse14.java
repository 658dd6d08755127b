/*
 * Extends PaymentResponse3 with the membership details Gson reads from the result key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse14 extends PaymentResponse3 implements Serializable {

    @SerializedName("result")
    public MembershipInfo result;
}
