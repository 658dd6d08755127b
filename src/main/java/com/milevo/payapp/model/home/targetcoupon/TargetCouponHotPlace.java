/*
 * Represents a single-name region, a hot place, as a TreeItem at depth 1. Its region name serves
 * as both getName and getFullName, and getKey returns the hot place id or an empty string.
 * Parcelling writes level, id, parent id and region name, and the Parcel constructor reads them
 * back in that order. dispatch repeats these methods under reduced case ids and forwards the rest
 * to TreeItem.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.TargetCouponHotPlaceCreator;
import app.ui.KeyProvider2;
import app.ui.TreeItem;

public class TargetCouponHotPlace extends TreeItem implements Parcelable {
    @SerializedName("hotPlaceId")
    public String mHotPlaceId;
    @SerializedName("regionName")
    public String mRegionName;

    @Override
    public int getDepth() {
        // Fixed at 1 whatever mLevel holds; getName does not read mLevel either.
        return 1;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: level, id, parent id, then region name.
        dest.writeInt(mLevel);
        dest.writeString(mHotPlaceId);
        dest.writeString(mParentId);
        dest.writeString(mRegionName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TargetCouponHotPlace> CREATOR = new TargetCouponHotPlaceCreator();

    public TargetCouponHotPlace() {
        super();
    }

    /**
     * mParentId is not set here; only the Parcel constructor restores it.
     */
    public TargetCouponHotPlace(int level, String hotPlaceId, String regionName) {
        super();
        mLevel = level;
        mHotPlaceId = hotPlaceId;
        mRegionName = regionName;
    }

    public TargetCouponHotPlace(Parcel in) {
        super();
        mLevel = in.readInt();
        mHotPlaceId = in.readString();
        mParentId = in.readString();
        mRegionName = in.readString();
    }

    @Override
    public String getFullName() {
        // Same value as getName, and null when the JSON has no regionName.
        return mRegionName;
    }

    @Override
    public String getName() {
        return mRegionName;
    }

    @Override
    public String getKey() {
        // Null and empty ids both map to an empty string.
        return TextUtils.isEmpty(mHotPlaceId) ? "" : mHotPlaceId;
    }

    public String getHotPlaceId() {
        return mHotPlaceId;
    }

    public void setHotPlaceId(String hotPlaceId) {
        mHotPlaceId = hotPlaceId;
    }

    public void setRegionName(String regionName) {
        mRegionName = regionName;
    }

    private Object dispatchHotPlace(int opcode, Object... v) {
        // Uses the same modulus as the other models. Cases 1 and 3 both return mRegionName,
        // mirroring getFullName and getName, and case 4 mirrors getDepth.
        int caseId = opcode%(0x586c8949^KeyProvider2.nextInt());

        switch(caseId)
        {
            case 2465:
                return 0;
            case 11391:
                Parcel parcel=(Parcel) v[0];
                ((Integer) v[1]).intValue();
                parcel.writeInt(mLevel);
                parcel.writeString(mHotPlaceId);
                parcel.writeString(mParentId);
                parcel.writeString(mRegionName);
                return null;
            case 1:
                return mRegionName;
            case 10:
                mRegionName=(String) v[0];
                return null;
            case 4:
                return 1;
            case 9:
                mHotPlaceId=(String) v[0];
                return null;
            case 8:
                return mHotPlaceId;
            case 3:
                return mRegionName;
            case 2:
                return TextUtils.isEmpty(mHotPlaceId) ? "":mHotPlaceId;
            default:
                return super.dispatch(caseId,v);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... v) {
        return dispatchHotPlace(opcode, v);
    }

}
