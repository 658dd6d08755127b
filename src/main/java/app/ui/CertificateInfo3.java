/*
 * Gson model for certificate data; each field is read from the JSON key in its annotation.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CertificateInfo3 {

    @SerializedName("cdata")
    public String cdata;

    @SerializedName("easyPaymentCertificateSeq")
    public String easyPaymentCertificateSeq;

    @SerializedName("resetKey")
    public String resetKey;
}
