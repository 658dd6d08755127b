/*
 * Wraps one server reply about automatic charging: the nested AutoChargeInfoResult, a numeric
 * code, a message in two forms and three auth-related strings. Gson fills all of them from the
 * keys named in the annotations. The same object can be written to a Parcel and rebuilt from it.
 * The nested result goes first, then the code, then the five strings in a fixed order that the
 * reading constructor mirrors.
 */
package com.milevo.payapp.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.AutoChargeInfoCreator;

public class AutoChargeInfoResponse implements Parcelable {
    /**
     * May be null when the reply carries no result; writeParcelable and readParcelable carry that
     * null through a Parcel.
     */
    @SerializedName("result")
    @Expose
    public AutoChargeInfoResult result;

    /**
     * A primitive, so it reads 0 both when the JSON key is absent and on a freshly built object.
     */
    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("message_en")
    @Expose
    public String messageEn;

    @SerializedName("paycoAuthUrl")
    @Expose
    public String paycoAuthUrl;

    @SerializedName("paycoAuthType")
    @Expose
    public String paycoAuthType;

    @SerializedName("paycoAuthMessage")
    @Expose
    public String paycoAuthMessage;


    /***************************************
     * Parcelable Code.
     */
    public static final Parcelable.Creator<AutoChargeInfoResponse> CREATOR = new AutoChargeInfoCreator();

    public AutoChargeInfoResponse(Parcel in) {
        // Reading the nested object first matches writeToParcel; moving any single read or write
        // shifts every later field, so the code would be read from the bytes of a different field.
        result = in.readParcelable(AutoChargeInfoResult.class.getClassLoader());
        code = in.readInt();
        message = in.readString();
        messageEn = in.readString();
        paycoAuthUrl = in.readString();
        paycoAuthType = in.readString();
        paycoAuthMessage = in.readString();
    }

    /**
     * No-argument constructor for Gson and for callers that fill the fields through the setters.
     */
    public AutoChargeInfoResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(result, flags);
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(messageEn);
        dest.writeString(paycoAuthUrl);
        dest.writeString(paycoAuthType);
        dest.writeString(paycoAuthMessage);
    }

    /*********************************************
     * getter, setter
     */

    public int getCode() {
        return code;
    }

    public AutoChargeInfoResult getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public String getPaycoAuthUrl() {
        return paycoAuthUrl;
    }

    public String getPaycoAuthType() {
        return paycoAuthType;
    }

    public String getPaycoAuthMessage() {
        return paycoAuthMessage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setPaycoAuthUrl(String paycoAuthUrl) {
        this.paycoAuthUrl = paycoAuthUrl;
    }

    public void setPaycoAuthMessage(String paycoAuthMessage) {
        this.paycoAuthMessage = paycoAuthMessage;
    }

    public void setResult(AutoChargeInfoResult result) {
        this.result = result;
    }

    public void setPaycoAuthType(String paycoAuthType) {
        this.paycoAuthType = paycoAuthType;
    }
}
