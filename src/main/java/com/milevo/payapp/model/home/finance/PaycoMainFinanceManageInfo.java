/*
 * Groups a title with a list of AuthBanner entries, filled from the JSON keys "title" and
 * "infoList". The title accessors, describeContents and writeToParcel go through
 * dispatchManageInfo, which switches on the code modulo a value built from MersenneRandom.value().
 * The list accessors read and write the field directly. The Parcel form is the title followed by
 * the typed list.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.AuthBanner;

import app.ui.FinanceInfoCreator;
import app.ui.MersenneRandom;

import java.util.List;

public class PaycoMainFinanceManageInfo implements Parcelable {
    public static final Creator<PaycoMainFinanceManageInfo> CREATOR = new FinanceInfoCreator();

    @SerializedName("title")
    public String mTitle;

    @SerializedName("infoList")
    public List<AuthBanner> mFinanceManageInfoList;

    public PaycoMainFinanceManageInfo() {
    }

    /**
     * Keeps the given list itself rather than a copy, so the caller's later changes show here.
     */
    public PaycoMainFinanceManageInfo(String title, List<AuthBanner> financeManageInfoList) {
        this.mTitle = title;
        this.mFinanceManageInfoList = financeManageInfoList;
    }

    public PaycoMainFinanceManageInfo(Parcel in) {
        this.mTitle = in.readString();
        // createTypedArrayList rebuilds each AuthBanner with its CREATOR; a list written as null
        // comes back as null.
        this.mFinanceManageInfoList = in.createTypedArrayList(AuthBanner.CREATOR);
    }

    public void setTitle(String title) {
        dispatchManageInfo(4, title);
    }

    public void setFinanceManageInfoList(List<AuthBanner> financeManageInfoList) {
        this.mFinanceManageInfoList = financeManageInfoList;
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchManageInfo(487665);
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<AuthBanner> getFinanceManageInfoList() {
        return this.mFinanceManageInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchManageInfo(1115221, dest, flags);
    }

    public String getTitle() {
        return (String) dispatchManageInfo(764192);
    }

    public Object dispatch(int method, Object... params) {
        return dispatchManageInfo(method, params);
    }

    private Object dispatchManageInfo(int obfuscation, Object... params) {
        Object result;
        switch (obfuscation % (0x586c8949 ^ MersenneRandom.value())) {
            case 2:
                result = this.mTitle;
                break;
            case 4:
                this.mTitle = (String) params[0];
                result = null;
                break;
            case 2465:
                result = 0;
                break;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = ((Integer) params[1]).intValue();
                dest.writeString(this.mTitle);
                // Writes the list's size and then each element; the constructor reads them back in
                // the same order after the title.
                dest.writeTypedList(this.mFinanceManageInfoList);
                result = null;
                break;
            // Unrecognised remainders return null.
            default:
                result = null;
                break;
        }
        return result;
    }
}
