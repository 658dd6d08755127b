/*
 * A plain data holder filled by Gson: each public field is bound to the JSON key named in its
 * SerializedName annotation, and each setter only assigns its field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class EasyPaymentRegistInfo {

    @SerializedName("cardImageUrl")
    public String cardImageUrl;

    @SerializedName("corporationCode")
    public String corporationCode;

    @SerializedName("corporationName")
    public String corporationName;

    @SerializedName("corporationRegistNo")
    public String corporationRegistNo;

    /**
     * This value is held as a String rather than a number, so callers must parse it before doing
     * any arithmetic.
     */
    @SerializedName("remainRegistrableDay")
    public String remainRegistrableDay;

    @SerializedName("cardProductName")
    public String cardProductName;

    /**
     * Being a primitive long, this field stays 0 when the JSON key is absent, whereas the String
     * fields stay null.
     */
    @SerializedName("easyPaymentQuickRegistSeq")
    public long easyPaymentQuickRegistSeq;

    /**
     * Gson can use this public no-argument constructor to create an instance before setting
     * fields.
     */
    public EasyPaymentRegistInfo() {
    }

    public void setCardProductName(String cardProductName) {
        this.cardProductName = cardProductName;
    }

    public void setEasyPaymentQuickRegistSeq(long easyPaymentQuickRegistSeq) {
        this.easyPaymentQuickRegistSeq = easyPaymentQuickRegistSeq;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public void setCorporationCode(String corporationCode) {
        this.corporationCode = corporationCode;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public void setCorporationRegistNo(String corporationRegistNo) {
        this.corporationRegistNo = corporationRegistNo;
    }

    public void setRemainRegistrableDay(String remainRegistrableDay) {
        this.remainRegistrableDay = remainRegistrableDay;
    }
}
