/*
 * Carries the body of an automatic-charge reply: a list of PaymentMethodInfo3 entries, the charge
 * options, the member's current automatic-charge settings and three plain strings. Gson fills it
 * from the JSON keys in the annotations. The Parcelable methods copy it through a Parcel, and the
 * nested AutoChargeInfoOptionInfo and AutoChargeMemberInfo are written by their own writeToParcel.
 * The Parcel order differs from the field declaration order: the option info comes before the
 * payment method list.
 */
package com.milevo.payapp.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.AutoChargeInfoResultCreator;
import app.ui.PaymentMethodInfo3;

import java.util.ArrayList;
import java.util.List;

public class AutoChargeInfoResult implements Parcelable {
    /**
     * Null until Gson finds the key or a setter runs; only the Parcel constructor always supplies
     * a list.
     */
    @SerializedName("paymentMethodInfoList")
    @Expose
    public List<PaymentMethodInfo3> paymentMethodInfoList = null;

    @SerializedName("autoChargeOptionInfo")
    @Expose
    public AutoChargeInfoOptionInfo autoChargeOptionInfo;

    @SerializedName("paymentReferenceKey")
    @Expose
    public String paymentReferenceKey;

    /**
     * Kept as the raw string from the JSON; nothing in this class interprets its value.
     */
    @SerializedName("autoChargeUseYn")
    @Expose
    public String autoChargeUseYn;

    @SerializedName("memberAutoChargeInfo")
    @Expose
    public AutoChargeMemberInfo memberAutoChargeInfo;

    @SerializedName("paymentInflowPath")
    @Expose
    public String paymentInflowPath;

    /******************************************
     * Parcelable Code.
     */
    public static final Parcelable.Creator<AutoChargeInfoResult> CREATOR = new AutoChargeInfoResultCreator();

    public AutoChargeInfoResult(Parcel in) {
        autoChargeOptionInfo = in.readParcelable(AutoChargeInfoOptionInfo.class.getClassLoader());
        // The list is created before reading, so it is never null after unparceling, and its
        // elements are rebuilt with the class loader of PaymentMethodInfo3.
        in.readList(paymentMethodInfoList = new ArrayList<>(), PaymentMethodInfo3.class.getClassLoader());
        paymentReferenceKey = in.readString();
        autoChargeUseYn = in.readString();
        memberAutoChargeInfo = in.readParcelable(AutoChargeMemberInfo.class.getClassLoader());
        paymentInflowPath = in.readString();
    }

    public AutoChargeInfoResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor: option info, method list, reference
        // key, use flag string, member info, inflow path. Writing any field elsewhere would make
        // each following read take another field's data.
        dest.writeParcelable(autoChargeOptionInfo, flags);
        dest.writeList(paymentMethodInfoList);
        dest.writeString(paymentReferenceKey);
        dest.writeString(autoChargeUseYn);
        dest.writeParcelable(memberAutoChargeInfo, flags);
        dest.writeString(paymentInflowPath);
    }

    /**********************************************
     * getter, setter
     */
    public AutoChargeInfoOptionInfo getAutoChargeOptionInfo() {
        return autoChargeOptionInfo;
    }

    public AutoChargeMemberInfo getMemberAutoChargeInfo() {
        return memberAutoChargeInfo;
    }

    public List<PaymentMethodInfo3> getPaymentMethodInfoList() {
        return paymentMethodInfoList;
    }

    public String getAutoChargeUseYn() {
        return autoChargeUseYn;
    }

    public String getPaymentReferenceKey() {
        return paymentReferenceKey;
    }

    public String getPaymentInflowPath() { return paymentInflowPath; }

    public void setAutoChargeOptionInfo(AutoChargeInfoOptionInfo autoChargeOptionInfo) {
        this.autoChargeOptionInfo = autoChargeOptionInfo;
    }

    public void setPaymentMethodInfoList(List<PaymentMethodInfo3> paymentMethodInfoList) {
        this.paymentMethodInfoList = paymentMethodInfoList;
    }

    public void setMemberAutoChargeInfo(AutoChargeMemberInfo memberAutoChargeInfo) {
        this.memberAutoChargeInfo = memberAutoChargeInfo;
    }

    public void setAutoChargeUseYn(String autoChargeUseYn) {
        this.autoChargeUseYn = autoChargeUseYn;
    }

    public void setPaymentReferenceKey(String paymentReferenceKey) {
        this.paymentReferenceKey = paymentReferenceKey;
    }

    public void setPaymentInflowPath(String paymentInflowPath) { this.paymentInflowPath = paymentInflowPath; }
}
