/*
 * Models the asset-info payload: a summary, a list of assets, a banner and an error string. Gson
 * binds these fields from JSON, and Parcelable carries them across components. The setters and
 * Parcelable methods all route through handleOp, which picks a case from the code's remainder by a
 * seeded divisor. The parcel order summary, assets, banner, error must stay the same in the
 * constructor and in case 7511.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.MyDataAssetInfoCreator;
import app.ui.SwitchSeedProvider;

public class PaycoMainFinanceMyDataAssetInfo implements Parcelable {
    public static final Creator<PaycoMainFinanceMyDataAssetInfo> CREATOR = new MyDataAssetInfoCreator();

    @SerializedName("summary")
    public PaycoMainFinanceMyDataAssetInfoSummary mSummary;

    @SerializedName("assets")
    public List<PaycoMainFinanceMyDataAssetInfoAsset> mAssets = new ArrayList();

    @SerializedName("banner")
    public PaycoMainFinanceMyDataAssetInfoBanner mBanner;

    @SerializedName("error")
    public String mError = "";

    /**
     * Mirrors case 7511. The nested summary and banner use their own class loaders, and the asset
     * list is rebuilt through the asset CREATOR.
     */
    public PaycoMainFinanceMyDataAssetInfo(Parcel parcel) {
        this.mSummary = (PaycoMainFinanceMyDataAssetInfoSummary) parcel.readParcelable(PaycoMainFinanceMyDataAssetInfoSummary.class.getClassLoader());
        this.mAssets = parcel.createTypedArrayList(PaycoMainFinanceMyDataAssetInfoAsset.CREATOR);
        this.mBanner = (PaycoMainFinanceMyDataAssetInfoBanner) parcel.readParcelable(PaycoMainFinanceMyDataAssetInfoBanner.class.getClassLoader());
        this.mError = parcel.readString();
    }

    /**
     * Cases 1 to 4 assign objArr[0] to a field and return null. Case 2144 returns Integer 0 for
     * describeContents, and case 7511 serializes the object. A remainder that matches no label
     * does nothing and returns null.
     */
    private Object handleOp(int i, Object... objArr) {
        Object valueOf;

        // the operation code is reduced by a runtime seed to select the action
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.templates())) {
        case 1:
            this.mAssets = (List) objArr[0];
            break;

        case 2:
            this.mBanner = (PaycoMainFinanceMyDataAssetInfoBanner) objArr[0];
            break;

        case 3:
            this.mError = (String) objArr[0];
            break;

        case 4:
            this.mSummary = (PaycoMainFinanceMyDataAssetInfoSummary) objArr[0];
            break;

        case 2144:

            valueOf = Integer.valueOf(0);

            return valueOf;

        case 7511:
            Parcel parcel = (Parcel) objArr[0];
            // Flags are unboxed once and reused for both writeParcelable calls; writeTypedList
            // delegates to each asset's writeToParcel.
            int i2 = ((Integer) objArr[1]).intValue();
            parcel.writeParcelable(this.mSummary, i2);
            parcel.writeTypedList(this.mAssets);
            parcel.writeParcelable(this.mBanner, i2);
            parcel.writeString(this.mError);
            break;

        }
        return null;
    }

    @Override
    public int describeContents() {
        // An explicit empty array behaves the same as passing no varargs. The unboxing needs the
        // code to land on case 2144.
        return ((Integer) handleOp(186464, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Flags are boxed explicitly so the write case can cast objArr[1] to Integer.
        handleOp(452951, parcel, Integer.valueOf(i));
    }

    public void setSummary(PaycoMainFinanceMyDataAssetInfoSummary paycoMainFinanceMyDataAssetInfoSummary) {
        handleOp(23044, paycoMainFinanceMyDataAssetInfoSummary);
    }

    public void setAssets(List<PaycoMainFinanceMyDataAssetInfoAsset> list) {
        handleOp(115201, list);
    }

    public void setBanner(PaycoMainFinanceMyDataAssetInfoBanner paycoMainFinanceMyDataAssetInfoBanner) {
        handleOp(53762, paycoMainFinanceMyDataAssetInfoBanner);
    }

    public void setError(String str) {
        handleOp(744963, str);
    }

    /**
     * Public entry point to handleOp. Callers must supply arguments of the type the reached case
     * casts to.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleOp(i, objArr);
    }
}
