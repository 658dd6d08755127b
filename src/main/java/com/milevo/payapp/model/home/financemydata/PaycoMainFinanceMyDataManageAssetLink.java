/*
 * Holds a single URL string that Gson fills from the "url" key and that moves between Android
 * components as a Parcelable. Every public method passes a fixed code to dispatch, which takes
 * that code modulo a value derived from SeedProvider.key() and runs the matching case, so reading,
 * writing and parceling all share one switch.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ManageAssetLinkCreator;
import app.ui.SeedProvider;

public class PaycoMainFinanceMyDataManageAssetLink implements Parcelable {
    public static final Parcelable.Creator<PaycoMainFinanceMyDataManageAssetLink> CREATOR = new ManageAssetLinkCreator();
    @SerializedName("url")
    public String mUrl = "";

    /**
     * Reads the single string that the parcel case writes, so both sides must change together.
     */
    public PaycoMainFinanceMyDataManageAssetLink(Parcel parcel) {
        mUrl = parcel.readString();
    }

    // Dispatches accessor calls by code
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // A remainder with no case returns null, so describeContents, which unboxes the result,
        // needs a code that lands on a case.
        switch (code % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                result = mUrl;
                break;
            case 2:
                mUrl = (String) args[0];
                break;
            case 2144:
                result = 0;
                break;
            case 7511:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeString(mUrl);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public String getUrl() {
        return (String) dispatch(407041);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(393824);
    }

    public void setUrl(String url) {
        dispatch(675842, url);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatch(491351, parcel, flags);
    }
}
