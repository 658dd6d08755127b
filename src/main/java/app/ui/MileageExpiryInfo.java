/*
 * Serializable Gson model for one expiring mileage entry: reason text, amount, trade type text,
 * trade number and a validity date. The setters and both getters go through handle. Cases 1 and 2
 * return the reason text and the trade number, and cases 3 to 7 assign a field from the first
 * argument.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MileageExpiryInfo implements Serializable {
    @SerializedName("expireReasonText")
    public String expireReasonText;
    @SerializedName("expireMileage")
    public long expireMileage;
    @SerializedName("expireTradeTypeText")
    public String expireTradeTypeText;
    @SerializedName("mileageTradeNo")
    public String mileageTradeNo;
    /**
     * The JSON key validExpYmd is bound to the field validExpiryDate, so renaming the field leaves
     * the wire format unchanged.
     */
    @SerializedName("validExpYmd")
    public String validExpiryDate;

    public void setValidExpiryDate(String validExpiryDate) {
        handle(824847, validExpiryDate);
    }

    public void setMileageTradeNo(String mileageTradeNo) {
        handle(606506, mileageTradeNo);
    }

    public void setExpireTradeTypeText(String expireTradeTypeText) {
        handle(109175, expireTradeTypeText);
    }

    public void setExpireReasonText(String expireReasonText) {
        handle(109174, expireReasonText);
    }

    public void setExpireMileage(long expireMileage) {
        handle(788453, expireMileage);
    }

    public String getExpireReasonText() {
        // handle(1) reaches case 1 whenever the divisor's magnitude is greater than 1. Java's %
        // keeps the sign of the dividend, so 1 % m is then 1.
        return (String) handle(1);
    }

    public String getMileageTradeNo() {
        return (String) handle(388162);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 1:
                return this.expireReasonText;
            case 2:
                return this.mileageTradeNo;
            case 3:
                this.expireMileage = (Long) os[0];
                return null;
            case 4:
                this.expireReasonText = (String) os[0];
                return null;
            case 5:
                this.expireTradeTypeText = (String) os[0];
                return null;
            case 6:
                this.mileageTradeNo = (String) os[0];
                return null;
            case 7:
                this.validExpiryDate = (String) os[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
