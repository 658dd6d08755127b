package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.AssetSectionCreator;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.MyDataBuddyTypes;
import app.ui.SeedProvider;
import app.ui.StringUtils2;

public class PaycoMainFinanceMyDataAssetSection implements Parcelable {
    public static final Parcelable.Creator<PaycoMainFinanceMyDataAssetSection> CREATOR = new AssetSectionCreator();
    @SerializedName("assetType")
    public String mAssetType;
    @SerializedName("sectionTitle")
    public String mSectionTitle;
    @SerializedName("assetInfo")
    public PaycoMainFinanceMyDataAssetInfo mAssetInfo;

    public PaycoMainFinanceMyDataAssetSection(Parcel parcel) {
        // Decodes the obfuscated default asset type
        short shift = (short) (KeyProvider.key() ^ 0x659c);
        int[] chars = new int["\t\t\u0007|".length()];
        CodePointIterator iterator = new CodePointIterator("\t\t\u0007|");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = IntMath.add(IntMath.add(shift, shift), index);
            // Bitwise addition of decoded to offset
            while (decoded != 0) {
                int sum = offset ^ decoded;
                decoded = (offset & decoded) << 1;
                offset = sum;
            }
            chars[index] = codec.encode(offset);
            index = IntMath.add(index, 1);
        }
        mAssetType = new String(chars, 0, index);
        mSectionTitle = "";
        mAssetType = parcel.readString();
        mSectionTitle = parcel.readString();
        mAssetInfo = (PaycoMainFinanceMyDataAssetInfo) parcel.readParcelable(PaycoMainFinanceMyDataAssetInfo.class
                .getClassLoader());
    }

    // Dispatches accessor calls by code
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                result = this.mAssetInfo;
                break;
            case 2:
                {
                    PaycoMainFinanceMyDataAssetInfo mAssetInfo = this.mAssetInfo;
                    result = mAssetInfo != null && mAssetInfo.mAssets != null && !this.mAssetInfo.mAssets.isEmpty()
                            ? this.mAssetInfo.mAssets : new ArrayList<>();
                    break;
                }
            case 3:
                try {
                    result = MyDataBuddyTypes.ASSET_TYPE.getAssetTypeFromName(mAssetType);
                    break;
                } catch (Exception e) {
                    result = MyDataBuddyTypes.ASSET_TYPE.NONE;
                    break;
                }
            case 4:
                {
                    PaycoMainFinanceMyDataAssetInfo mAssetInfo = this.mAssetInfo;
                    result = mAssetInfo != null && mAssetInfo.mBanner != null ? this.mAssetInfo.mBanner : null;
                    break;
                }
            case 5:
                {
                    PaycoMainFinanceMyDataAssetInfo mAssetInfo = this.mAssetInfo;
                    result = mAssetInfo != null && !TextUtils.isEmpty(mAssetInfo.mError) ? this.mAssetInfo.mError : "";
                    break;
                }
            case 6:
                result = TextUtils.isEmpty(mSectionTitle) ? "" : mSectionTitle;
                break;
            case 7:
                {
                    PaycoMainFinanceMyDataAssetInfo mAssetInfo = this.mAssetInfo;
                    result = mAssetInfo != null && mAssetInfo.mSummary != null ? this.mAssetInfo.mSummary : null;
                    break;
                }
            case 8:
                result = hasSummary() ? this.mAssetInfo.mSummary.isValid() : false;
                break;
            case 9:
                {
                    PaycoMainFinanceMyDataAssetInfo mAssetInfo = this.mAssetInfo;
                    result = mAssetInfo != null && mAssetInfo.mBanner != null;
                    break;
                }
            case 10:
                result = hasBanner() ? this.mAssetInfo.mBanner.isValid() : false;
                break;
            case 11:
                {
                    PaycoMainFinanceMyDataAssetInfo mAssetInfo = this.mAssetInfo;
                    result = mAssetInfo != null && !TextUtils.isEmpty(mAssetInfo.mError);
                    break;
                }
            case 12:
                result = !StringUtils2.isEmpty(mSectionTitle);
                break;
            case 13:
                {
                    PaycoMainFinanceMyDataAssetInfo mAssetInfo = this.mAssetInfo;
                    result = mAssetInfo != null && mAssetInfo.mSummary != null;
                    break;
                }
            case 14:
                this.mAssetInfo = (PaycoMainFinanceMyDataAssetInfo) args[0];
                break;
            case 15:
                mAssetType = (String) args[0];
                break;
            case 16:
                mSectionTitle = (String) args[0];
                break;
            case 2144:
                result = 0;
                break;
            case 7511:
                {
                    Parcel parcel = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    parcel.writeString(mAssetType);
                    parcel.writeString(mSectionTitle);
                    parcel.writeParcelable(this.mAssetInfo, flags);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public boolean hasSectionTitle() {
        return (Boolean) dispatch(599052);
    }

    public boolean hasSummary() {
        return (Boolean) dispatch(222733);
    }

    public PaycoMainFinanceMyDataAssetInfo getAssetInfo() {
        return (PaycoMainFinanceMyDataAssetInfo) dispatch(53761);
    }

    public String getSectionTitle() {
        return (String) dispatch(376326);
    }

    public boolean isBannerValid() {
        return (Boolean) dispatch(552970);
    }

    public PaycoMainFinanceMyDataAssetInfoSummary getSummary() {
        return (PaycoMainFinanceMyDataAssetInfoSummary) dispatch(330247);
    }

    public boolean hasError() {
        return (Boolean) dispatch(238091);
    }

    public void setAssetInfo(PaycoMainFinanceMyDataAssetInfo info) {
        dispatch(698894, info);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(677984);
    }

    public void setSectionTitle(String sectionTitle) {
        dispatch(407056, sectionTitle);
    }

    public void setAssetType(String assetType) {
        dispatch(698895, assetType);
    }

    public PaycoMainFinanceMyDataAssetInfoBanner getBanner() {
        return (PaycoMainFinanceMyDataAssetInfoBanner) dispatch(168964);
    }

    public List<PaycoMainFinanceMyDataAssetInfoAsset> getAssets() {
        return (List) dispatch(23042);
    }

    public boolean isSummaryValid() {
        return (Boolean) dispatch(752648);
    }

    public MyDataBuddyTypes.ASSET_TYPE getAssetType() {
        return (MyDataBuddyTypes.ASSET_TYPE) dispatch(23043);
    }

    public String getError() {
        return (String) dispatch(38405);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public boolean hasBanner() {
        return (Boolean) dispatch(291849);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatch(38231, parcel, flags);
    }
}
