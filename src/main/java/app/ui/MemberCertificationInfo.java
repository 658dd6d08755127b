/*
 * Serializable Gson model for member certification data, mapping the JSON keys
 * memberCertificationType, memberCertificationUrl and eseq to fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberCertificationInfo implements Serializable {
    @SerializedName("memberCertificationType")
    public String certificationType;
    @SerializedName("memberCertificationUrl")
    public String certificationUrl;
    @SerializedName("eseq")
    public String eseq;

    /**
     * Converts the raw string through MemberCertificationType.fromString on every call; the field
     * itself keeps the JSON text.
     */
    public MemberCertification.MemberCertificationType getMemberCertificationType() {
        return MemberCertification.MemberCertificationType.fromString(this.certificationType);
    }

    public String getEseq() {
        return this.eseq;
    }

    public String getCertificationUrl() {
        return this.certificationUrl;
    }
}
