/*
 * Gson-mapped payment card record. @Expose on every field includes each one when Gson is set to
 * honour that annotation. All getters and setters forward fixed codes to dispatchField, which
 * reads or writes one field depending on the remainder against 0x586c8949 XOR
 * MersenneRandom.nextInt(). Read cases return the field; write cases cast seed2[0] to the field's
 * type, store it, and return null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentCardInfo {

    @Expose
    @SerializedName("pgCode")
    public String pgCode;

    @Expose
    @SerializedName("paymentMethodKind")
    public String paymentMethodKind;

    @Expose
    @SerializedName("corporationCode")
    public String corporationCode;

    @Expose
    @SerializedName("corporationName")
    public String corporationName;

    @Expose
    @SerializedName("chargeInfo")
    public ChargeInfo chargeInfo;

    @Expose
    @SerializedName("formattedPinNo")
    public String formattedPinNo;

    @Expose
    @SerializedName("shortPinNo")
    public String shortPinNo;

    /**
     * A primitive long, so it holds 0 rather than null when the JSON lacks the key.
     */
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    @Expose
    @SerializedName("bgViewInfo")
    public BackgroundViewInfo bgViewInfo;

    /**
     * Getters pass no arguments. They work only if the remainder reaches a read case, since a
     * write case would index the empty array and throw ArrayIndexOutOfBoundsException.
     */
    public BackgroundViewInfo getBgViewInfo() {
        return (BackgroundViewInfo) dispatchField(946141);
    }

    public String getPaymentMethodKind() {
        return (String) dispatchField(24262);
    }

    public void setPaymentMethodKind(String paymentMethodKind) {
        dispatchField(133440, paymentMethodKind);
    }

    public void setEasyPaymentPgSeq(long easyPaymentPgSeq) {
        // The long is autoboxed to Long for the varargs call and unboxed again in the write case.
        dispatchField(145568, easyPaymentPgSeq);
    }

    public void setCorporationCode(String corporationCode) {
        dispatchField(836976, corporationCode);
    }

    public void setBgViewInfo(BackgroundViewInfo bgViewInfo) {
        dispatchField(48524, bgViewInfo);
    }

    public void setShortPinNo(String shortPinNo) {
        dispatchField(946152, shortPinNo);
    }

    public void setCorporationName(String corporationName) {
        dispatchField(315387, corporationName);
    }

    public String getShortPinNo() {
        return (String) dispatchField(630763);
    }

    public void setPgCode(String pgCode) {
        dispatchField(1018931, pgCode);
    }

    public void setFormattedPinNo(String formattedPinNo) {
        dispatchField(133439, formattedPinNo);
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        dispatchField(351775, chargeInfo);
    }

    private Object dispatchField(int seed, Object... seed2) {
        final Object r;
        // Remainders 1 to 3 read a field, 4 to 12 write one, and anything else returns null with
        // no effect. Example: setPgCode("A") stores "A" only when 1018931 modulo the divisor
        // equals 11.
        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                r = bgViewInfo;
                break;

            case 2:
                r = paymentMethodKind;
                break;

            case 3:
                r = shortPinNo;
                break;

            case 4:
                BackgroundViewInfo bgViewInfo = (BackgroundViewInfo) seed2[0];
                this.bgViewInfo = bgViewInfo;
                r = null;
                break;

            case 5:
                ChargeInfo chargeInfo = (ChargeInfo) seed2[0];
                this.chargeInfo = chargeInfo;
                r = null;
                break;

            case 6:
                String corporationCode = (String) seed2[0];
                this.corporationCode = corporationCode;
                r = null;
                break;

            case 7:
                String corporationName = (String) seed2[0];
                this.corporationName = corporationName;
                r = null;
                break;

            case 8:
                // Needs a boxed Long; an Integer passed in through dispatch would throw
                // ClassCastException here.
                long easyPaymentPgSeq = (Long) seed2[0];
                this.easyPaymentPgSeq = easyPaymentPgSeq;
                r = null;
                break;

            case 9:
                String formattedPinNo = (String) seed2[0];
                this.formattedPinNo = formattedPinNo;
                r = null;
                break;

            case 10:
                String paymentMethodKind = (String) seed2[0];
                this.paymentMethodKind = paymentMethodKind;
                r = null;
                break;

            case 11:
                String pgCode = (String) seed2[0];
                this.pgCode = pgCode;
                r = null;
                break;

            case 12:
                String shortPinNo = (String) seed2[0];
                this.shortPinNo = shortPinNo;
                r = null;
                break;

            default:
                r = null;
        }
        return r;
    }

    /**
     * Outside callers can reach the same cases with any code and arguments.
     */
    public Object dispatch(int seed, Object... seed2) {
        return dispatchField(seed, seed2);
    }
}
