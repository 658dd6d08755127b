/*
 * Models a total-asset figure with its link and a list of per-asset entries, mapped by Gson from
 * "assets", "totalAmount" and "url" and passed between Android components as a Parcelable. Public
 * getters and setters each hand a fixed code to dispatch, which takes the code modulo a
 * SeedProvider-derived value and runs the matching case. The parcel constructor must read fields
 * in the order the 7511 case writes them.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.SeedProvider;
import app.ui.StringUtils2;
import app.ui.TotalAssetConditionCreator;

public class PaycoMainFinanceMyDataTotalAssetCondition implements Parcelable {
    public static final Parcelable.Creator<PaycoMainFinanceMyDataTotalAssetCondition> CREATOR = new TotalAssetConditionCreator();
    @SerializedName("assets")
    public List<PaycoMainFinanceMyDataTotalAssetConditionAsset> mAssets = new ArrayList<>();
    @SerializedName("totalAmount")
    public long mTotalAmount;
    @SerializedName("url")
    public String mUrl;

    /**
     * The read order is long, string, then typed list, mirroring the parcel case;
     * createTypedArrayList builds each element through the asset class's CREATOR.
     */
    public PaycoMainFinanceMyDataTotalAssetCondition(Parcel parcel) {
        mTotalAmount = parcel.readLong();
        mUrl = parcel.readString();
        mAssets = parcel.createTypedArrayList(PaycoMainFinanceMyDataTotalAssetConditionAsset.CREATOR);
    }

    // Dispatches accessor calls by code
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                // Gives callers "" rather than the stored value whenever StringUtils2 reports the
                // URL empty.
                result = StringUtils2.isEmpty(mUrl) ? "" : mUrl;
                break;
            case 2:
                {
                    List<PaycoMainFinanceMyDataTotalAssetConditionAsset> mAssets = this.mAssets;
                    // A missing list and an empty list both count as having no assets.
                    result = mAssets != null && !mAssets.isEmpty();
                    break;
                }
            case 3:
                this.mAssets = (List) args[0];
                break;
            case 4:
                // The cast expects a boxed Long, which setTotalAmount supplies by autoboxing its
                // long argument.
                mTotalAmount = (Long) args[0];
                break;
            case 5:
                mUrl = (String) args[0];
                break;
            case 2144:
                result = 0;
                break;
            case 7511:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeLong(mTotalAmount);
                    parcel.writeString(mUrl);
                    // writeTypedList writes each element's own parcel form, which
                    // createTypedArrayList in the constructor reads back in the same order.
                    parcel.writeTypedList(this.mAssets);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public boolean hasAssets() {
        return (Boolean) dispatch(737282);
    }

    public void setAssets(List<PaycoMainFinanceMyDataTotalAssetConditionAsset> assets) {
        dispatch(176643, assets);
    }

    public void setUrl(String url) {
        dispatch(760325, url);
    }

    public String getUrl() {
        return (String) dispatch(337921);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(585824);
    }

    public void setTotalAmount(long totalAmount) {
        dispatch(145924, totalAmount);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatch(53591, parcel, flags);
    }
}
