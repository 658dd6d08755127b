/*
 * Gson-mapped response that adds a "result" field of type CertificationResult to PaymentResponse3.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificationResponse
extends PaymentResponse3
implements Serializable {
    @SerializedName(value="result")
    public CertificationResult result;
}
