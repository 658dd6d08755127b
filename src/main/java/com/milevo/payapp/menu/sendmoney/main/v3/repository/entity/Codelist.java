/*
 * Holds one bank entry, made of a code, a display name and an image URL, filled by Gson and passed
 * between components as a Parcel. The getters, describeContents and writeToParcel call dispatch,
 * which reduces the code against a modulus computed at call time. Unlike the sibling entities, it
 * forwards unmatched remainders to DispatchingBase.dispatch instead of returning null. imageUrl
 * has no dispatched getter and is read through the public field.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.CodelistCreator;
import app.ui.DispatchingBase;
import app.ui.MersenneRandom;

public class Codelist extends DispatchingBase implements Parcelable {
    @Expose
    @SerializedName("bankCode")
    public String bankCode;
    @Expose
    @SerializedName("bankName")
    public String bankName;
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    public static final Creator<Codelist> CREATOR = new CodelistCreator();

    public Codelist() {
    }

    /**
     * Reads code, name, then URL. This must mirror the write branch, which BankCodes and
     * StockCodes rely on through CREATOR when they rebuild their lists.
     */
    public Codelist(Parcel in) {
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.imageUrl = in.readString();
    }

    public String getBankName() {
        return (String) dispatch(570112, new Object[0]);
    }

    public String getBankCode() {
        return (String) dispatch(1055311, new Object[0]);
    }

    @Override
    public int describeContents() {
        // Unboxes the result, so it needs the branch that returns 0. A null from the base dispatch
        // would throw NullPointerException.
        return ((Integer) dispatch(803045, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(557241, dest, Integer.valueOf(flags));
    }

    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        int action = code % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 1:
                result = this.bankCode;
                break;
            case 2:
                result = this.bankName;
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                parcel.writeString(this.bankCode);
                parcel.writeString(this.bankName);
                parcel.writeString(this.imageUrl);
                break;
            }
            default:
                // Passes the reduced action, not the original code, so the base class sees the
                // remainder.
                return super.dispatch(action, args);
        }
        return result;
    }
}
