/*
 * Holds a signing request built by Gson: each field comes from the JSON key named in its
 * annotation, and the class is Serializable. Most accessors go through one opcode switch that
 * reads or writes a single field, while setCustomerCenterList assigns its field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignRequestInfo extends BaseAuthentication implements Serializable {

    @SerializedName("expirationYmdt")
    public String expirationYmdt;
    @SerializedName("messageDigestAlgorithmOid")
    public String messageDigestAlgorithmOid;
    @SerializedName("organizationId")
    public String organizationId;
    @SerializedName("title")
    public String title;
    @SerializedName("signList")
    public List<SignData> signList;
    @SerializedName("customerCenterList")
    public List<CustomerCenterInfo2> customerCenterList;
    @SerializedName("session")
    public String session;
    @SerializedName("signOptions")
    public PersonalInfoConsentConfig signOptions;
    @SerializedName("certificateClientName")
    public String certificateClientName;
    @SerializedName("signTypeCode")
    public String signTypeCode;
    @SerializedName("requestIp")
    public String requestIp;
    @SerializedName("signCount")
    public int signCount;
    @SerializedName("isUpgradableCertificate")
    public boolean isUpgradableCertificate;

    private Object dispatchField(int opcode, Object... frame) {
        Object result = null;
        // Getter branches return a field. Setter branches store frame[0] cast to String and return
        // null, and a non-String argument throws ClassCastException. The branch is chosen by the
        // opcode's remainder modulo 0x586c8949 XOR the next MersenneRandom value.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.organizationId;
                break;
            case 2:
                // signCount is boxed to Integer here and unboxed again in getSignCount.
                result = this.signCount;
                break;
            case 3:
                result = this.signTypeCode;
                break;
            case 4:
                this.certificateClientName = (String) frame[0];
                break;
            case 6:
                this.expirationYmdt = (String) frame[0];
                break;
            case 7:
                this.organizationId = (String) frame[0];
                break;
            case 8:
                this.session = (String) frame[0];
                break;
            case 9:
                this.signTypeCode = (String) frame[0];
                break;
            case 10:
                this.title = (String) frame[0];
                break;
            default:
                // Unmatched remainders return null without touching any field.
                return null;
        }
        return result;
    }

    // --- Accessors ---

    public void setTitle(String str) {
        dispatchField(145570, str);
    }

    public String getOrganizationId() {
        return (String) dispatchField(594371);
    }

    public void setCertificateClientName(String str) {
        dispatchField(339644, str);
    }

    public void setOrganizationId(String str) {
        dispatchField(72787, str);
    }

    public void setSession(String str) {
        dispatchField(570118, str);
    }

    public String getSignTypeCode() {
        return (String) dispatchField(642893);
    }

    public void setExpirationYmdt(String str) {
        dispatchField(436686, str);
    }

    public void setSignTypeCode(String str) {
        dispatchField(473079, str);
    }

    public void setCustomerCenterList(List<CustomerCenterInfo2> list) {
        // Stores the given list reference without going through the switch.
        this.customerCenterList = list;
    }

    public int getSignCount() {
        // A null from the switch's default branch would make this unboxing throw
        // NullPointerException.
        return (Integer) dispatchField(982532);
    }

    public Object dispatch(int opcode, Object... frame) {
        return dispatchField(opcode, frame);
    }
}
