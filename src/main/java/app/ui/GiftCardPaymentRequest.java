/*
 * Request body for a gift card payment. Gson writes each field under the JSON name given in its
 * SerializedName annotation, and Expose includes the field when Gson is built to require that
 * annotation. The four getters read their fields through dispatch. dispatch maps a reduced id to
 * giftAuthType, certifyCustomerId, certifyKey or pgCode and returns null for any other id.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardPaymentRequest {

    @Expose
    @SerializedName("chargeAmt")
    public String chargeAmount;
    /**
     * A primitive long defaults to 0, so Gson always writes it. Unset String fields stay null, and
     * Gson omits them by default.
     */
    @Expose
    @SerializedName("easyPaymentCertificateSeq")
    public long easyPaymentCertificateSeq;
    @Expose
    @SerializedName("giftAuthType")
    public String giftAuthType;
    @Expose
    @SerializedName("giftCertifyCustId")
    public String certifyCustomerId;
    @Expose
    @SerializedName("giftCertifyKey")
    public String certifyKey;
    @Expose
    @SerializedName("giftID")
    public String giftId;
    @Expose
    @SerializedName("giftPassword")
    public String giftPassword;
    @Expose
    @SerializedName("giftPinConfirmKey")
    public String giftPinConfirmKey;
    @Expose
    @SerializedName("giftPinNo")
    public String giftPinNumber;
    @Expose
    @SerializedName("pgCode")
    public String pgCode;
    @Expose
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo;

// Selects the field from the method id.
private Object dispatch(int methodId, Object... args) {
    String value;
    // Only reduced ids 1 to 4 return a field. Whether a getter's fixed id lands on its field
    // depends on the divisor computed at run time.
    switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
        case 1:
            value = this.giftAuthType;
            break;
        case 2:
            value = this.certifyCustomerId;
            break;
        case 3:
            value = this.certifyKey;
            break;
        case 4:
            value = this.pgCode;
            break;
        default:
            return null;
    }
    return value;
}


public String getCertifyCustomerId() {
    // Returns null when the id does not reduce to a field case, the same as when the field itself
    // is unset.
    return (String) dispatch(206212, new Object[0]);
}

public String getPgCode() {
    return (String) dispatch(873364, new Object[0]);
}

public String getGiftAuthType() {
    return (String) dispatch(145561, new Object[0]);
}

public String getCertifyKey() {
    return (String) dispatch(315383, new Object[0]);
}

public Object invokeMethod(int methodId, Object... args) {
    return dispatch(methodId, args);
}
}
