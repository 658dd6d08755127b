/*
 * Serializable Gson model of a charge result: point and charge amounts, fee, balances before and
 * after, order and reserve numbers, pgCode, corporation code and name, virtual account number,
 * payment expiry and a privacy notice. Every accessor passes a fixed code to dispatch. dispatch
 * reduces that code modulo a divisor built from MersenneRandom.nextInt(). Cases 1 to 10 return a
 * field, cases 11 to 22 assign o[0] to a field, and any other remainder does nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeInfo implements Serializable {

    @SerializedName("chargePointAmt")
    public int chargePointAmount;
    @SerializedName("chargeAmt")
    public int chargeAmount;
    @SerializedName("beforeRestAmt")
    public int beforeRestAmount;
    @SerializedName("feeAmt")
    public int feeAmount;
    @SerializedName("afterRestAmt")
    public int afterRestAmount;
    /**
     * String fields start as empty strings, so a key missing from the JSON reads back as "" rather
     * than null, because Gson builds the object through its no-argument constructor.
     */
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo = "";
    @SerializedName("pgCode")
    public String pgCode = "";
    @SerializedName("corporationCode")
    public String corporationCode = "";
    @SerializedName("corporationName")
    public String corporationName = "";
    @SerializedName("orderNo")
    public String orderNo = "";
    @SerializedName("paymentExpirationYmd ")
    public String paymentExpirationYmd = "";
    @SerializedName("virtualAccountNo")
    public String virtualAccountNo = "";
    @SerializedName("privacyNotice")
    public DialogMessage3 privacyNotice;

    /**
     * Read cases return the boxed field value. Write cases leave result null, so setters get null
     * back. An unmatched remainder also returns null, and nothing changes.
     */
    private Object dispatch(int i, Object... o) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = afterRestAmount;
                break;
            case 2:
                result = beforeRestAmount;
                break;
            case 3:
                result = corporationCode;
                break;
            case 4:
                result = corporationName;
                break;
            case 5:
                result = feeAmount;
                break;
            case 6:
                result = orderNo;
                break;
            case 7:
                result = paymentExpirationYmd;
                break;
            case 8:
                result = pgCode;
                break;
            case 9:
                result = reserveOrderNo;
                break;
            case 10:
                result = virtualAccountNo;
                break;
            case 11:
                // Integer setters rely on varargs boxing the int argument. A null or non-Integer
                // o[0] would fail this cast.
                afterRestAmount = (Integer) o[0];
                break;
            case 12:
                beforeRestAmount = (Integer) o[0];
                break;
            case 13:
                chargeAmount = (Integer) o[0];
                break;
            case 14:
                chargePointAmount = (Integer) o[0];
                break;
            case 15:
                corporationCode = (String) o[0];
                break;
            case 16:
                corporationName = (String) o[0];
                break;
            case 17:
                feeAmount = (Integer) o[0];
                break;
            case 18:
                orderNo = (String) o[0];
                break;
            case 19:
                paymentExpirationYmd = (String) o[0];
                break;
            case 20:
                pgCode = (String) o[0];
                break;
            case 21:
                reserveOrderNo = (String) o[0];
                break;
            case 22:
                virtualAccountNo = (String) o[0];
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Setters ignore dispatch's return value. Whether a write happens depends only on which case
     * the computed remainder selects.
     */
    public void setPaymentExpirationYmd(String str) {
        dispatch(145579, str);
    }

    public void setBeforeRestAmount(int i) {
        dispatch(339652, i);
    }

    public void setCorporationName(String str) {
        dispatch(557996, str);
    }

    public void setChargeAmount(int i) {
        dispatch(1164493, i);
    }

    public void setChargePointAmount(int i) {
        dispatch(1128104, i);
    }

    public void setAfterRestAmount(int i) {
        dispatch(303261, i);
    }

    public String getReserveOrderNo() {
        return (String) dispatch(48529);
    }

    public void setFeeAmount(int i) {
        dispatch(109187, i);
    }

    public String getPaymentExpirationYmd() {
        return (String) dispatch(315387);
    }

    public void setCorporationCode(String str) {
        dispatch(1115975, str);
    }

    /**
     * The int getters cast the result to Integer and unbox it. Any path that returns null, such as
     * the default case or a write case, throws NullPointerException here instead of returning 0.
     */
    public int getAfterRestAmount() {
        return (Integer) dispatch(691411);
    }

    public void setReserveOrderNo(String str) {
        dispatch(194101, str);
    }

    public int getBeforeRestAmount() {
        return (Integer) dispatch(36392);
    }

    public void setVirtualAccountNo(String str) {
        dispatch(436702, str);
    }

    public String getPgCode() {
        return (String) dispatch(206218);
    }

    public String getCorporationName() {
        return (String) dispatch(642894);
    }

    public String getVirtualAccountNo() {
        return (String) dispatch(1055320);
    }

    public void setOrderNo(String str) {
        dispatch(400308, str);
    }

    public String getOrderNo() {
        return (String) dispatch(1103836);
    }

    public void setPgCode(String str) {
        dispatch(218360, str);
    }

    public String getCorporationCode() {
        return (String) dispatch(715673);
    }

    public int getFeeAmount() {
        return (Integer) dispatch(436685);
    }

    /**
     * Exposes dispatch directly, so callers passing raw codes get the same remainder-based
     * selection as the typed accessors.
     */
    public Object invoke(int i, Object... o) {
        return dispatch(i, o);
    }
}
