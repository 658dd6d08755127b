/*
 * Payment response subtype that adds the privacy terms config read from the result JSON key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse18 extends PaymentResponse3 implements Serializable {
    @SerializedName("result")
    public PrivacyTermsConfig result;
}
