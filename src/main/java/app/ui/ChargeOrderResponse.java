/*
 * Holds one charge order result as mapped by Gson. String fields carry order numbers, gateway and
 * corporation codes, the virtual account and the expiry date, and int fields carry the charge,
 * fee, point and before and after balance amounts. Callers read and write values through the plain
 * getters and setters, or through dispatch, which picks one of them from a numeric id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeOrderResponse implements Serializable {
    /**
     * Gson writes these public fields directly by reflection, not through the setters.
     */
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo;

    @SerializedName("pgCode")
    public String pgCode;

    /**
     * The amounts are int, so a JSON value with a fraction or outside the int range makes parsing
     * fail rather than being truncated.
     */
    @SerializedName("chargeAmt")
    public int chargeAmt;

    @SerializedName("feeAmt")
    public int feeAmt;

    @SerializedName("corporationCode")
    public String corporationCode;

    @SerializedName("corporationName")
    public String corporationName;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("paymentExpirationYmd ")
    public String paymentExpirationYmd;

    @SerializedName("virtualAccountNo")
    public String virtualAccountNo;

    @SerializedName("chargePointAmt")
    public int chargePointAmt;

    @SerializedName("beforeRestAmt")
    public int beforeRestAmt;

    @SerializedName("afterRestAmt")
    public int afterRestAmt;

    /**
     * Starts every string field as an empty string, so getters return non-null before any set.
     * Gson calls this no-argument constructor, so keys missing from the JSON stay empty, while a
     * key present with a JSON null still sets the field to null. Int fields stay 0 when absent.
     */
    public ChargeOrderResponse() {
        this.reserveOrderNo = "";
        this.pgCode = "";
        this.corporationCode = "";
        this.corporationName = "";
        this.orderNo = "";
        this.paymentExpirationYmd = "";
        this.virtualAccountNo = "";
    }

    public void setReserveOrderNo(String reserveOrderNo) {
        this.reserveOrderNo = reserveOrderNo;
    }

    public String getReserveOrderNo() {
        return reserveOrderNo;
    }

    public void setPgCode(String pgCode) {
        this.pgCode = pgCode;
    }

    public String getPgCode() {
        return pgCode;
    }

    public void setCorporationCode(String corporationCode) {
        this.corporationCode = corporationCode;
    }

    public String getCorporationCode() {
        return corporationCode;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setPaymentExpirationYmd(String paymentExpirationYmd) {
        this.paymentExpirationYmd = paymentExpirationYmd;
    }

    public String getPaymentExpirationYmd() {
        return paymentExpirationYmd;
    }

    public void setVirtualAccountNo(String virtualAccountNo) {
        this.virtualAccountNo = virtualAccountNo;
    }

    public String getVirtualAccountNo() {
        return virtualAccountNo;
    }

    /**
     * The class offers no getter for the charge amount, so it is read through the public field.
     */
    public void setChargeAmt(int chargeAmount) {
        this.chargeAmt = chargeAmount;
    }

    public void setFeeAmt(int feeAmount) {
        this.feeAmt = feeAmount;
    }

    public int getFeeAmt() {
        return feeAmt;
    }

    public void setChargePointAmt(int chargePointAmt) {
        this.chargePointAmt = chargePointAmt;
    }

    public int getChargePointAmt() {
        return chargePointAmt;
    }

    public void setBeforeRestAmt(int beforeRestAmt) {
        this.beforeRestAmt = beforeRestAmt;
    }

    public int getBeforeRestAmt() {
        return beforeRestAmt;
    }

    public void setAfterRestAmt(int afterRestAmt) {
        this.afterRestAmt = afterRestAmt;
    }

    public int getAfterRestAmt() {
        return afterRestAmt;
    }

    /**
     * Remainders 1 to 10 return a getter's value, with int amounts boxed to Integer. Remainders 11
     * to 22 call a setter with args[0] and return null. The int setters unbox args[0], so a null
     * argument throws NullPointerException and a non-Integer throws ClassCastException. For
     * example, remainder 13 with args[0] = 5000 sets chargeAmt to 5000.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 1:
                return getAfterRestAmt();
            case 2:
                return getBeforeRestAmt();
            case 3:
                return getChargePointAmt();
            case 4:
                return getCorporationCode();
            case 5:
                return getFeeAmt();
            case 6:
                return getOrderNo();
            case 7:
                return getPaymentExpirationYmd();
            case 8:
                return getPgCode();
            case 9:
                return getReserveOrderNo();
            case 10:
                return getVirtualAccountNo();
            case 11:
                setAfterRestAmt((Integer) args[0]);
                return null;
            case 12:
                setBeforeRestAmt((Integer) args[0]);
                return null;
            case 13:
                setChargeAmt((Integer) args[0]);
                return null;
            case 14:
                setChargePointAmt((Integer) args[0]);
                return null;
            case 15:
                setCorporationCode((String) args[0]);
                return null;
            case 16:
                setCorporationName((String) args[0]);
                return null;
            case 17:
                setFeeAmt((Integer) args[0]);
                return null;
            case 18:
                setOrderNo((String) args[0]);
                return null;
            case 19:
                setPaymentExpirationYmd((String) args[0]);
                return null;
            case 20:
                setPgCode((String) args[0]);
                return null;
            case 21:
                setReserveOrderNo((String) args[0]);
                return null;
            case 22:
                setVirtualAccountNo((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
