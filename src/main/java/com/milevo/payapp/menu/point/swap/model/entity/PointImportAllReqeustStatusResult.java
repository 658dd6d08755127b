/*
 * Holds the outcome of a bulk point-import request: a status code, the resulting amount text, the
 * partner entries that succeeded and the ones that failed. Gson fills the fields from JSON, and
 * writeToParcel and the Parcel constructor copy them in matching order so the object can cross
 * Android component boundaries. dispatch exposes the setters and the parcel methods by number.
 */
package com.milevo.payapp.menu.point.swap.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.PointImportAllReqeustStatusResultCreator;
import app.ui.SeedProvider;

public class PointImportAllReqeustStatusResult implements Parcelable {
    @Expose
    @SerializedName("statusCode")
    public String statusCode;
    @Expose
    @SerializedName("paycoPointAmountText")
    public String paycoPointAmountText;
    /**
     * Starts null and stays null until Gson or the Parcel constructor assigns it, because no
     * setter exists for it here, unlike failList.
     */
    @Expose
    @SerializedName("successList")
    public List<SuccessList> successList = null;
    @Expose
    @SerializedName("failList")
    public List<String> failList = null;

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setPaycoPointAmountText(String paycoPointAmountText) {
        this.paycoPointAmountText = paycoPointAmountText;
    }

    public void setFailList(List<String> failList) {
        this.failList = failList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(paycoPointAmountText);
        // The success list goes through writeList, which records each element together with its
        // class, while the fail list uses the string-only writeStringList. The constructor must
        // use the matching readers.
        dest.writeList(successList);
        dest.writeStringList(failList);
    }

    // Index-based access to the members above; the selector is reduced by a runtime modulus.
    @SuppressWarnings("unchecked")
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                setFailList((List<String>) args[0]);
                return null;
            case 2:
                setPaycoPointAmountText((String) args[0]);
                return null;
            case 3:
                setStatusCode((String) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public PointImportAllReqeustStatusResult() {}

    public PointImportAllReqeustStatusResult(Parcel src) {
        this.statusCode = src.readString();
        this.paycoPointAmountText = src.readString();
        // readList appends into a list it is given instead of returning one, so a fresh ArrayList
        // is created first. The class loader of SuccessList lets the parcel rebuild those
        // elements.
        this.successList = new ArrayList<>();
        src.readList(this.successList, SuccessList.class.getClassLoader());
        this.failList = src.createStringArrayList();
    }

    public static final Creator<PointImportAllReqeustStatusResult> CREATOR = new PointImportAllReqeustStatusResultCreator();
}
