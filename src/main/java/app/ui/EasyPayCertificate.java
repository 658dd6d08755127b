/*
 * Gson data holder mapping a certificate sequence and cdata to the JSON keys
 * easyPaymentCertificateSeq and cdata.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EasyPayCertificate {
    /**
     * The Java name differs from the JSON key, so renaming this field leaves the wire format
     * unchanged.
     */
    @Expose
    @SerializedName("easyPaymentCertificateSeq")
    public String certificateSeq;

    @Expose
    @SerializedName("cdata")
    public String cdata;

    public void setCdata(String cdata) {
        this.cdata = cdata;
    }

    public void setCertificateSeq(String certificateSeq) {
        this.certificateSeq = certificateSeq;
    }
}
