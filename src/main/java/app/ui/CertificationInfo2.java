/*
 * Gson maps a member's certification type, certification URL and easy-payment certificate sequence
 * into this object, with JSON keys equal to the field names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CertificationInfo2 {

    @SerializedName("memberCertificationType")
    public String memberCertificationType;

    @SerializedName("memberCertificationUrl")
    public String memberCertificationUrl;

    /**
     * This field has no setter. It is filled by Gson or by direct access, since it is public.
     */
    @SerializedName("easyPaymentCertificateSeq")
    public String easyPaymentCertificateSeq;

    public void setMemberCertificationType(String memberCertificationType) {
        this.memberCertificationType = memberCertificationType;
    }

    public void setMemberCertificationUrl(String memberCertificationUrl) {
        this.memberCertificationUrl = memberCertificationUrl;
    }
}
