/*
 * Terms entry that Gson maps from JSON through Expose and SerializedName, and that is passed
 * between components as a Parcelable. Each getter, setter and Parcelable method sends a call code
 * through one private switch that is reduced by a runtime key. The switch reads or assigns the
 * matching field, reports zero contents, or writes the four strings. The Parcel constructor reads
 * termsCode, termsName, needSaveAgreeYn and termsDetailUrl in the order that writeToParcel writes
 * them.
 */
package com.milevo.payapp.menu.point.charge.account.model.entity;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.TermsListCreator;

public class TermsList implements android.os.Parcelable {

    public static final Creator<TermsList> CREATOR = new TermsListCreator();
    /**
     * Expose keeps these fields when Gson is built with excludeFieldsWithoutExposeAnnotation.
     * SerializedName fixes the JSON key.
     */
    @Expose
    @SerializedName("needSaveAgreeYn")
    public String needSaveAgreeYn;
    @Expose
    @SerializedName("termsCode")
    public String termsCode;
    @Expose
    @SerializedName("termsName")
    public String termsName;
    @Expose
    @SerializedName("termsDetailUrl")
    public String termsDetailUrl = "";

    public TermsList() {
    }

    public String getTermsCode() {
        return (String) dispatch(1140222, new Object[0]);
    }

    public void setTermsCode(String str) {
        // Assignment goes through dispatch, which stores the first argument in the matching field.
        dispatch(1091706, str);
    }

    public String getTermsName() {
        return (String) dispatch(1055314, new Object[0]);
    }

    public void setTermsName(String str) {
        dispatch(1031058, str);
    }

    public String getNeedSaveAgreeYn() {
        return (String) dispatch(303251, new Object[0]);
    }

    public void setNeedSaveAgreeYn(String str) {
        dispatch(1067445, str);
    }

    public String getTermsDetailUrl() {
        return (String) dispatch(655023, new Object[0]);
    }

    public void setTermsDetailUrl(String str) {
        dispatch(36397, str);
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatch(730265, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatch(532981, parcel, Integer.valueOf(i));
    }

    // Dispatches on the call code reduced by the runtime key.
    private Object dispatch(int code, Object... objArr) {
        // Setters and unmatched codes both return null.
        switch (code % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 1:
                return this.needSaveAgreeYn;
            case 2:
                return this.termsCode;
            case 3:
                return this.termsDetailUrl;
            case 4:
                return this.termsName;
            case 5:
                // The first argument is cast to String, so a non-String value throws
                // ClassCastException.
                this.needSaveAgreeYn = (String) objArr[0];
                return null;
            case 6:
                this.termsCode = (String) objArr[0];
                return null;
            case 7:
                this.termsDetailUrl = (String) objArr[0];
                return null;
            case 8:
                this.termsName = (String) objArr[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 11391:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // The write order differs from the declaration order. The Parcel constructor
                // follows this order.
                parcel.writeString(this.termsCode);
                parcel.writeString(this.termsName);
                parcel.writeString(this.needSaveAgreeYn);
                parcel.writeString(this.termsDetailUrl);
                return null;
            default:
                return null;
        }
    }

    /**
     * Reads in the same order as the writing branch of dispatch. A different order would swap
     * field values.
     */
    public TermsList(Parcel in) {
        this.termsCode = in.readString();
        this.termsName = in.readString();
        this.needSaveAgreeYn = in.readString();
        this.termsDetailUrl = in.readString();
    }

    public Object invoke(int code, Object... args) {
        // Lets other code reach any dispatch branch directly by call code.
        return dispatch(code, args);
    }
}
