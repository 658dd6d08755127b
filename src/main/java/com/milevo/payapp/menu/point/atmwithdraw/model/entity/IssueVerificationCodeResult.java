/*
 * Carries the result of issuing a verification code for an ATM withdrawal. Gson fills it from JSON
 * using the exposed serialized names, and it moves between Android components as a Parcelable. The
 * Parcel constructor reads the six fields in exactly the order writeToParcel writes them. CREATOR
 * comes from a separate creator class.
 */
package com.milevo.payapp.menu.point.atmwithdraw.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.IssueVerificationCodeResultCreator;

public class IssueVerificationCodeResult implements Parcelable {

    @Expose
    @SerializedName("atmTradeNo")
    public String atmTradeNo;

    @Expose
    @SerializedName("verificationCode")
    public String verificationCode;

    @Expose
    @SerializedName("expireYmdt")
    public String expireYmdt;

    /**
     * Stored as a primitive long, so a missing JSON value leaves 0. It travels through the parcel
     * with writeLong and readLong, not as a string like the other fields.
     */
    @Expose
    @SerializedName("validSecond")
    public long validSecond;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("guideUrl")
    public String guideUrl;


    public IssueVerificationCodeResult() {}

    /**
     * Reads must match writeToParcel one for one: three strings, one long, two strings. A new
     * field has to go at the same position in both methods, or every later field is read from the
     * wrong slot.
     */
    public IssueVerificationCodeResult(Parcel in) {
        atmTradeNo = in.readString();
        verificationCode = in.readString();
        expireYmdt = in.readString();
        validSecond = in.readLong();
        title = in.readString();
        guideUrl = in.readString();
    }

    public static final Creator<IssueVerificationCodeResult> CREATOR = new IssueVerificationCodeResultCreator();

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and a long, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(atmTradeNo);
        dest.writeString(verificationCode);
        dest.writeString(expireYmdt);
        dest.writeLong(validSecond);
        dest.writeString(title);
        dest.writeString(guideUrl);
    }

    public void setAtmTradeNo(String atmTradeNo) {
        this.atmTradeNo = atmTradeNo;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setExpireYmdt(String expireYmdt) {
        this.expireYmdt = expireYmdt;
    }

    public void setValidSecond(long validSecond) {
        this.validSecond = validSecond;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    /**
     * No getters exist for verificationCode or validSecond, so callers read those two through
     * their public fields.
     */
    public String getAtmTradeNo() {
        return atmTradeNo;
    }

    public String getExpireYmdt() {
        return expireYmdt;
    }

    public String getTitle() {
        return title;
    }

    public String getGuideUrl() {
        return guideUrl;
    }
}
