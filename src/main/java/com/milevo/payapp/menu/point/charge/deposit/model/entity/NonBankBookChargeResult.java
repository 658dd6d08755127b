/*
 * Holds the result of a non-bank-book charge: order numbers, amounts, a virtual account and its
 * holder, and a payment deadline. Gson fills the fields from JSON by their SerializedName keys,
 * and the class implements Parcelable so it can travel between Android components. The Parcel
 * constructor and writeToParcel move the same twelve fields in the same order, and a rebuilt
 * object depends on both keeping that order.
 */
package com.milevo.payapp.menu.point.charge.deposit.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.NonBankBookChargeResultCreator;

public class NonBankBookChargeResult implements Parcelable {
    @SerializedName("reserveOrderNo")
    @Expose
    public String reserveOrderNo;

    @SerializedName("pgCode")
    @Expose
    public String pgCode;

    @SerializedName("orderNo")
    @Expose
    public String orderNo;

    /**
     * A key missing from the JSON leaves this long at 0, while a missing string field stays null.
     */
    @SerializedName("chargeAmt")
    @Expose
    public long chargeAmt;

    @SerializedName("corporationCode")
    @Expose
    public String corporationCode;

    @SerializedName("corporationName")
    @Expose
    public String corporationName;

    @SerializedName("paymentExpirationYmd")
    @Expose
    public String paymentExpirationYmd;

    @SerializedName("virtualAccountNo")
    @Expose
    public String virtualAccountNo;

    @SerializedName("accountHolder")
    @Expose
    public String accountHolder;

    @SerializedName("viewAccountNo")
    @Expose
    public String viewAccountNo;

    @SerializedName("feeAmt")
    @Expose
    public long feeAmt;

    @SerializedName("chargePointAmt")
    @Expose
    public long chargePointAmt;


    /**
     * Android finds this static CREATOR field by name when it turns a Parcel back into an instance
     * of this class.
     */
    public static final Creator<NonBankBookChargeResult> CREATOR = new NonBankBookChargeResultCreator();

    /**
     * Gson can build an instance through this no-argument constructor and then set the annotated
     * fields one by one.
     */
    public NonBankBookChargeResult() {
    }

    /**
     * Parcel values carry no names, only position, so every read here must match writeToParcel
     * step for step. For example, if a string were written before chargeAmt but not read here,
     * readLong would pick up that string's bytes and each later field would shift by one.
     */
    public NonBankBookChargeResult(Parcel in) {

        this.reserveOrderNo = in.readString();

        this.pgCode = in.readString();

        this.orderNo = in.readString();

        this.chargeAmt = in.readLong();

        this.corporationCode = in.readString();

        this.corporationName = in.readString();

        this.paymentExpirationYmd = in.readString();

        this.virtualAccountNo = in.readString();

        this.accountHolder = in.readString();

        this.viewAccountNo = in.readString();

        this.feeAmt = in.readLong();

        this.chargePointAmt = in.readLong();

    }

    public String getReserveOrderNo() {

        return reserveOrderNo;
    }

    public void setReserveOrderNo(String reserveOrderNo) {

        this.reserveOrderNo = reserveOrderNo;
    }

    public String getPgCode() {

        return pgCode;
    }

    public void setPgCode(String pgCode) {

        this.pgCode = pgCode;
    }

    public String getOrderNo() {

        return orderNo;
    }

    public void setOrderNo(String orderNo) {

        this.orderNo = orderNo;
    }

    public void setChargeAmt(long chargeAmt) {

        this.chargeAmt = chargeAmt;
    }

    public String getCorporationCode() {

        return corporationCode;
    }

    public void setCorporationCode(String corporationCode) {

        this.corporationCode = corporationCode;
    }

    public void setCorporationName(String corporationName) {

        this.corporationName = corporationName;
    }

    public void setPaymentExpirationYmd(String paymentExpirationYmd) {

        this.paymentExpirationYmd = paymentExpirationYmd;
    }

    public String getVirtualAccountNo() {

        return virtualAccountNo;
    }

    public void setVirtualAccountNo(String virtualAccountNo) {

        this.virtualAccountNo = virtualAccountNo;
    }

    public void setAccountHolder(String accountHolder) {

        this.accountHolder = accountHolder;
    }

    public void setViewAccountNo(String viewAccountNo) {

        this.viewAccountNo = viewAccountNo;
    }

    public long getFeeAmt() {

        return feeAmt;
    }

    public void setFeeAmt(long feeAmt) {

        this.feeAmt = feeAmt;
    }

    public long getChargePointAmt() {

        return chargePointAmt;
    }

    public void setChargePointAmt(long chargePointAmt) {

        this.chargePointAmt = chargePointAmt;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and longs in the exact order the Parcel constructor reads them; a new field
     * has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(reserveOrderNo);

        dest.writeString(pgCode);

        dest.writeString(orderNo);

        dest.writeLong(chargeAmt);

        dest.writeString(corporationCode);

        dest.writeString(corporationName);

        dest.writeString(paymentExpirationYmd);

        dest.writeString(virtualAccountNo);

        dest.writeString(accountHolder);

        dest.writeString(viewAccountNo);

        dest.writeLong(feeAmt);

        dest.writeLong(chargePointAmt);

    }
}
