/*
 * Describes one member's automatic-charge setting as sent inside an AutoChargeInfoResult: an
 * identifier, two integer amounts, an integer sequence, a payment method name, a key string and a
 * flag string. Gson maps each field from the JSON key of the same name. The Parcelable methods
 * write and read the seven fields in declaration order, with strings and ints interleaved.
 */
package com.milevo.payapp.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.AutoChargeMemberInfoCreator;

public class AutoChargeMemberInfo implements Parcelable {
    @SerializedName("autoChargeNo")
    @Expose
    public String autoChargeNo;

    /**
     * Primitive amounts default to 0 when the JSON omits them, so a 0 here cannot be told apart
     * from a missing value.
     */
    @SerializedName("basisAmount")
    @Expose
    public int basisAmount;

    @SerializedName("autoChargeAmount")
    @Expose
    public int autoChargeAmount;

    @SerializedName("easyPaymentPgSeq")
    @Expose
    public int easyPaymentPgSeq;

    @SerializedName("paymentMethodName")
    @Expose
    public String paymentMethodName;

    @SerializedName("autoPaymentCertifyKey")
    @Expose
    public String autoPaymentCertifyKey;

    /**
     * Stored as the raw string from the JSON; this class does not check or convert it.
     */
    @SerializedName("chargeToLimitYn")
    @Expose
    public String chargeToLimitYn;

    /*******************************
     * Parcelable Code.
     */
    public static final Parcelable.Creator<AutoChargeMemberInfo> CREATOR = new AutoChargeMemberInfoCreator();

    public AutoChargeMemberInfo(Parcel in) {
        autoChargeNo = in.readString();
        // Three ints in a row: basisAmount, autoChargeAmount, then easyPaymentPgSeq. Swapping two
        // of these reads would not fail but would silently exchange their values, so a basis of
        // 10000 and a charge of 5000 would come back reversed.
        basisAmount = in.readInt();
        autoChargeAmount = in.readInt();
        easyPaymentPgSeq = in.readInt();
        paymentMethodName = in.readString();
        autoPaymentCertifyKey = in.readString();
        chargeToLimitYn = in.readString();
    }

    /**
     * Needed by Gson and by code that builds an instance field by field through the setters.
     */
    public AutoChargeMemberInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(autoChargeNo);
        dest.writeInt(basisAmount);
        dest.writeInt(autoChargeAmount);
        dest.writeInt(easyPaymentPgSeq);
        dest.writeString(paymentMethodName);
        dest.writeString(autoPaymentCertifyKey);
        dest.writeString(chargeToLimitYn);
    }

    /**********************************************
     * getter, setter
     */
    public int getAutoChargeAmount() {
        return autoChargeAmount;
    }

    public String getAutoChargeNo() {
        return autoChargeNo;
    }

    public void setAutoChargeNo(String autoChargeNo) {
        this.autoChargeNo = autoChargeNo;
    }

    public int getBasisAmount() {
        return basisAmount;
    }

    public int getEasyPaymentPgSeq() {
        return easyPaymentPgSeq;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public String getAutoPaymentCertifyKey() {
        return autoPaymentCertifyKey;
    }

    public String getChargeToLimitYn() {
        return chargeToLimitYn;
    }

    public void setAutoPaymentCertifyKey(String autoPaymentCertifyKey) {
        this.autoPaymentCertifyKey = autoPaymentCertifyKey;
    }

    public void setAutoChargeAmount(int autoChargeAmount) {
        this.autoChargeAmount = autoChargeAmount;
    }

    public void setBasisAmount(int basisAmount) {
        this.basisAmount = basisAmount;
    }

    public void setChargeToLimitYn(String chargeToLimitYn) {
        this.chargeToLimitYn = chargeToLimitYn;
    }

    public void setEasyPaymentPgSeq(int easyPaymentPgSeq) {
        this.easyPaymentPgSeq = easyPaymentPgSeq;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }
}
