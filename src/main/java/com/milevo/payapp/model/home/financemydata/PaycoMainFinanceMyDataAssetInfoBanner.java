/*
 * Holds a banner's title, link and image URL, bound from JSON by Gson and carried by Parcelable.
 * Each accessor and Parcelable method forwards a code to handleOp, whose case is picked by the
 * remainder of that code by a seeded divisor. A banner counts as valid only through its image-URL
 * check. Parcel order is title, URL, image URL on both sides.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.StringDecoder;
import app.ui.MyDataBannerCreator;
import app.ui.SwitchSeedProvider;

public class PaycoMainFinanceMyDataAssetInfoBanner implements Parcelable {
    public static final Creator<PaycoMainFinanceMyDataAssetInfoBanner> CREATOR = new MyDataBannerCreator();

    @SerializedName("title")
    public String mTitle = "";

    @SerializedName("url")
    public String mUrl = "";

    @SerializedName("imgUrl")
    public String mImageUrl = "";

    /**
     * Reads title, URL and image URL in the order case 7511 writes them.
     */
    public PaycoMainFinanceMyDataAssetInfoBanner(Parcel parcel) {
        this.mTitle = parcel.readString();
        this.mUrl = parcel.readString();
        this.mImageUrl = parcel.readString();
    }

    /**
     * Cases 1 and 2 return values, cases 3 to 5 store objArr[0], case 2144 returns 0 and case 7511
     * writes the parcel. All other outcomes return null.
     */
    private Object handleOp(int i, Object... objArr) {
        Object valueOf;

        // the operation code is reduced by a runtime seed to select the action
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.templates())) {
        case 1:
            // Returns mUrl unchanged, so a null URL reaches the caller as null.
            valueOf = this.mUrl;
            return valueOf;

        case 2:
            // Passes the image URL's emptiness and true to StringDecoder.xor and returns its
            // result. hasImageUrl casts that to Boolean.
            valueOf = StringDecoder.xor(TextUtils.isEmpty(this.mImageUrl), true);
            return valueOf;

        case 3:
            this.mImageUrl = (String) objArr[0];
            break;

        case 4:
            this.mTitle = (String) objArr[0];
            break;

        case 5:
            this.mUrl = (String) objArr[0];
            break;

        case 2144:
            valueOf = Integer.valueOf(0);
            return valueOf;

        case 7511:
            Parcel parcel = (Parcel) objArr[0];
            ((Integer) objArr[1]).intValue();
            // The flags value is read and unused, and the three strings go out in constructor
            // order.
            parcel.writeString(this.mTitle);
            parcel.writeString(this.mUrl);
            parcel.writeString(this.mImageUrl);
            break;

        }

        return null;
    }

    @Override
    public int describeContents() {
        return ((Integer) handleOp(140384, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        handleOp(629591, parcel, Integer.valueOf(i));
    }

    public String getUrl() {
        return (String) handleOp(322561, new Object[0]);
    }

    public void setUrl(String str) {
        handleOp(476165, str);
    }

    public boolean hasImageUrl() {
        return ((Boolean) handleOp(130562, new Object[0])).booleanValue();
    }

    public void setImageUrl(String str) {
        handleOp(760323, str);
    }

    public void setTitle(String str) {
        handleOp(606724, str);
    }

    public boolean isValid() {
        // Validity rests only on the image URL check; the title and URL have no effect on it.
        return hasImageUrl();
    }

    public Object dispatch(int i, Object... objArr) {
        // Public access to handleOp; the argument types must match the reached case's casts.
        return handleOp(i, objArr);
    }
}
