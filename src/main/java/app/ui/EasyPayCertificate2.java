/*
 * Gson model pairing certificate data with its numeric sequence, both exposed for serialization.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EasyPayCertificate2 {

    @SerializedName("cdata")
    @Expose
    public String cdata;

    @SerializedName("easyPaymentCertificateSeq")
    @Expose
    public long easyPaymentCertificateSeq;
}
