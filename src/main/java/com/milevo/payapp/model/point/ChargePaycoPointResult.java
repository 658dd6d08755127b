/*
 * Holds the outcome of one point charge: an order number string, the charged amount, the remaining
 * amounts before and after, and three code and name strings. Gson fills these from the annotated
 * keys. The Parcelable methods copy the seven fields through a Parcel in declaration order. The
 * class performs no check that the amounts agree with each other.
 */
package com.milevo.payapp.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.ChargePaycoPointResultCreator;

public class ChargePaycoPointResult implements Parcelable {
    @SerializedName("reserveOrderNo")
    @Expose
    public String reserveOrderNo;

    /**
     * The three amounts are plain ints stored as received; before 1000, charge 500 and after 1500
     * are kept exactly as given, and nothing recomputes one from the others.
     */
    @SerializedName("chargeAmt")
    @Expose
    public int chargeAmt;

    @SerializedName("beforeRestAmt")
    @Expose
    public int beforeRestAmt;

    @SerializedName("afterRestAmt")
    @Expose
    public int afterRestAmt;

    @SerializedName("pgCode")
    @Expose
    public String pgCode;

    @SerializedName("corporationCode")
    @Expose
    public String corporationCode;

    @SerializedName("corporationName")
    @Expose
    public String corporationName;


    /******************************************
     * Parcelable Code.
     */
    public static final Parcelable.Creator<ChargePaycoPointResult> CREATOR = new ChargePaycoPointResultCreator();

    /**
     * Reads must follow writeToParcel exactly: one string, three ints, three strings. The three
     * int reads look alike in the Parcel, so an order mistake there gives wrong amounts rather
     * than an error.
     */
    public ChargePaycoPointResult(Parcel in) {
        reserveOrderNo = in.readString();
        chargeAmt = in.readInt();
        beforeRestAmt = in.readInt();
        afterRestAmt = in.readInt();
        pgCode = in.readString();
        corporationCode = in.readString();
        corporationName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reserveOrderNo);
        dest.writeInt(chargeAmt);
        dest.writeInt(beforeRestAmt);
        dest.writeInt(afterRestAmt);
        dest.writeString(pgCode);
        dest.writeString(corporationCode);
        dest.writeString(corporationName);
    }

    /*****************************************
     * getter, setter.
     */
    public ChargePaycoPointResult() {
    }

    public int getAfterRestAmt() {
        return afterRestAmt;
    }

    public int getBeforeRestAmt() {
        return beforeRestAmt;
    }

    public int getChargeAmt() {
        return chargeAmt;
    }

    public String getCorporationCode() {
        return corporationCode;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public String getPgCode() {
        return pgCode;
    }

    public String getReserveOrderNo() {
        return reserveOrderNo;
    }

    public void setAfterRestAmt(int afterRestAmt) {
        this.afterRestAmt = afterRestAmt;
    }

    public void setBeforeRestAmt(int beforeRestAmt) {
        this.beforeRestAmt = beforeRestAmt;
    }

    public void setChargeAmt(int chargeAmt) {
        this.chargeAmt = chargeAmt;
    }

    public void setCorporationCode(String corporationCode) {
        this.corporationCode = corporationCode;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public void setPgCode(String pgCode) {
        this.pgCode = pgCode;
    }

    public void setReserveOrderNo(String reserveOrderNo) {
        this.reserveOrderNo = reserveOrderNo;
    }

}
