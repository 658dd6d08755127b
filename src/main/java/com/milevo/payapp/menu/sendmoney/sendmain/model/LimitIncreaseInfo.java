/*
 * Carries the colors, image URL and caution texts for a limit-increase notice, filled by Gson and
 * passed as a Parcelable. The three string fields and the two Parcelable callbacks go through
 * dispatch with fixed ids, and each id's remainder by a runtime key picks the case. The cautions
 * list is read and set directly. The Parcel constructor must read in the order case 11391 writes.
 */
package com.milevo.payapp.menu.sendmoney.sendmain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.LimitIncreaseInfoCreator;
import app.ui.MersenneRandom;

import java.util.List;

public class LimitIncreaseInfo implements Parcelable {

    @Expose
    @SerializedName("bgColor")
    public String bgColor;


    @Expose
    @SerializedName("imgUrl")
    public String imgUrl;


    @Expose
    @SerializedName("textColor")
    public String textColor;


    /**
     * Starts as null and stays null unless JSON or a parcel supplies a list.
     */
    @Expose
    @SerializedName("cautions")
    public List<String> cautions = null;


    public void setTextColor(String textColor) {
        dispatch(1152358, textColor);
    }

    public String getImgUrl() {
        return (String) dispatch(1152353);
    }

    public String getBgColor() {
        return (String) dispatch(667151);
    }

    public List<String> getCautions() {
        // Returns the field itself without going through dispatch, so callers share the same list
        // instance.
        return cautions;
    }

    public void setBgColor(String bgColor) {
        dispatch(363905, bgColor);
    }


    @Override
    public int describeContents() {
        return (Integer) dispatch(342105);
    }

    public String getTextColor() {
        return (String) dispatch(521594);
    }

    public void setImgUrl(String imgUrl) {
        dispatch(958277, imgUrl);
    }

    public void setCautions(List<String> cautions) {
        this.cautions = cautions;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(569371, dest, flags);
    }

    public static final Creator<LimitIncreaseInfo> CREATOR = new LimitIncreaseInfoCreator();


    public LimitIncreaseInfo() {
    }

    public LimitIncreaseInfo(Parcel in) {
        this.bgColor = in.readString();
        this.imgUrl = in.readString();
        this.textColor = in.readString();
        // createStringArrayList returns null for a list written as null, so cautions comes back
        // either as null or as a new list.
        this.cautions = in.createStringArrayList();
    }

    // Routes a call id, reduced by a runtime key, to the matching accessor.
    private Object dispatch(int field, Object... args) {
        // Getter cases 1, 3 and 4 return a field, and setter cases 5, 7 and 8 assign args[0];
        // which one a public method reaches depends only on its id's remainder by the key.
        switch (field % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.bgColor;
            case 3:
                return this.imgUrl;
            case 4:
                return this.textColor;
            case 5:
                this.bgColor = (String) args[0];
                return null;
            case 7:
                this.imgUrl = (String) args[0];
                return null;
            case 8:
                this.textColor = (String) args[0];
                return null;
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                dest.writeString(this.bgColor);
                dest.writeString(this.imgUrl);
                dest.writeString(this.textColor);
                dest.writeStringList(this.cautions);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
