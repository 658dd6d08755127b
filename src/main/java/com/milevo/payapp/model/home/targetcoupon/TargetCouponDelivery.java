/*
 * Represents a delivery region as a TreeItem whose mLevel decides which of the province, district
 * or town names is its display name. getFullName joins the non-empty names from province down to
 * town with a separator from StringDecoderM. getKey falls back to an empty string when the id is
 * missing. Parcelling writes level, id, parent id and the three names, and the Parcel constructor
 * reads them in the same order. dispatch repeats these methods under reduced case ids and forwards
 * the rest to TreeItem.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import app.ui.StringUtils2;
import app.ui.TargetCouponDeliveryCreator;
import app.ui.KeyProvider2;
import app.ui.StringDecoderM;
import app.ui.ListJoiner;
import app.ui.TreeItem;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponDelivery extends TreeItem implements Parcelable {
    @SerializedName("deliveryId")
    public String mDeliveryId;
    @SerializedName("provinceName")
    public String mProvinceName;
    @SerializedName("districtName")
    public String mDistrictName;
    @SerializedName("townName")
    public String mTownName;

    @Override
    public int getDepth() {
        // Fixed at 2 whatever mLevel holds, which matches the highest level getName handles.
        return 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mLevel goes first, and mParentId sits between the id and the names; the Parcel
        // constructor reads in exactly this order.
        dest.writeInt(mLevel);
        dest.writeString(mDeliveryId);
        dest.writeString(mParentId);
        dest.writeString(mProvinceName);
        dest.writeString(mDistrictName);
        dest.writeString(mTownName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TargetCouponDelivery> CREATOR = new TargetCouponDeliveryCreator();

    public TargetCouponDelivery() {
        super();
    }

    /**
     * This constructor does not set mParentId; only the Parcel constructor restores it.
     */
    public TargetCouponDelivery(int level, String deliveryId, String provinceName, String districtName, String townName) {
        super();

        mLevel = level;
        mDeliveryId = deliveryId;
        mProvinceName = provinceName;
        mDistrictName = districtName;
        mTownName = townName;
    }

    public TargetCouponDelivery(Parcel in) {
        // Uses the no-arg TreeItem constructor, then reads every field in writeToParcel's order.
        super();

        mLevel = in.readInt();
        mDeliveryId = in.readString();
        mParentId = in.readString();
        mProvinceName = in.readString();
        mDistrictName = in.readString();
        mTownName = in.readString();
    }

    @Override
    public String getKey() {
        // Null and empty ids both give an empty string, so getKey never returns null.
        return TextUtils.isEmpty(mDeliveryId) ? "" : mDeliveryId;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public void setDistrictName(String districtName) {
        mDistrictName = districtName;
    }

    public void setTownName(String townName) {
        mTownName = townName;
    }

    public void setDeliveryId(String deliveryId) {
        mDeliveryId = deliveryId;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public String getDistrictName() {
        return mDistrictName;
    }

    public String getTownName() {
        return mTownName;
    }

    public String getDeliveryId() {
        return mDeliveryId;
    }

    @Override
    public String getName() {
        // For example, level 1 returns mDistrictName. Any level outside 0 to 2 returns an empty
        // string rather than null, though the chosen name itself can still be null.
        switch (mLevel) {
            case 0:
                return mProvinceName;
            case 1:
                return mDistrictName;
            case 2:
                return mTownName;
            default:
                return "";
        }
    }

    @Override
    public String getFullName() {
        // Null or empty parts become empty strings, so the filter below can call length() without
        // a null check.
        String provinceName = StringUtils2.isEmpty(mProvinceName) ? "" : mProvinceName;
        String districtName = StringUtils2.isEmpty(mDistrictName) ? "" : mDistrictName;
        String townName = StringUtils2.isEmpty(mTownName) ? "" : mTownName;

        List<String> params = Lists.newArrayList(provinceName, districtName, townName);
        List<String> _params = new ArrayList<String>();

        // Only non-empty parts are kept. With province "A", no district and town "C", the join
        // gets the two elements "A" and "C", so no separator appears twice.
        for(int i = 0; i < params.size(); i++){
            if(params.get(i).length() > 0) _params.add(params.get(i));
        }

        // The separator is decoded on every call, with a key from KeyProvider2.nextInt().
        return ListJoiner.joinNonNull(_params, StringDecoderM.decodeStringB("", (short) ~(KeyProvider2.nextInt() ^ 0x6e17)));
    }

    private Object dispatchDelivery(int opcode, Object... v) {
        // Same reduction as in the other models; cases 8 to 15 are the plain getters and setters,
        // and case 1 repeats getFullName step by step.
        int caseId = opcode%(0x586c8949^KeyProvider2.nextInt());

        switch(caseId)
        {
            case 12:
                mDeliveryId=(String) v[0];
                return null;
            case 11:
                return mTownName;
            case 8:
                return mDeliveryId;
            case 15:
                mTownName=(String) v[0];
                return null;
            case 9:
                return mDistrictName;
            case 14:
                mProvinceName=(String) v[0];
                return null;
            case 1:
                String provinceName=StringUtils2.isEmpty(mProvinceName) ? "":mProvinceName;
                String districtName=StringUtils2.isEmpty(mDistrictName) ? "":mDistrictName;
                // The condition is written the other way round, but the result matches the two
                // lines above: an empty string for a null or empty town.
                String townName=!StringUtils2.isEmpty(mTownName) ? mTownName:"";
                List parts=Lists.newArrayList(provinceName,districtName,townName);
                List nonEmptyParts=new ArrayList();
                for(int index=0;index < parts.size();index++)
                {
                    if(((String) parts.get(index)).length()>0)nonEmptyParts.add((String) parts.get(index));
                }
                return ListJoiner.joinNonNull(nonEmptyParts,StringDecoderM.decodeStringB("", (short) ~(KeyProvider2.nextInt() ^ 0x6e17)));
            case 3:
                switch(mLevel)
                {
                    case 1:
                        return mDistrictName;
                    case 2:
                        return mTownName;
                    case 0:
                        return mProvinceName;
                    default:
                        return "";
                }
            case 2:
                return TextUtils.isEmpty(mDeliveryId) ? "":mDeliveryId;
            case 10:
                return mProvinceName;
            case 13:
                mDistrictName=(String) v[0];
                return null;
            case 2465:
                return 0;
            case 11391:
                Parcel parcel=(Parcel) v[0];
                ((Integer) v[1]).intValue();
                parcel.writeInt(mLevel);
                parcel.writeString(mDeliveryId);
                parcel.writeString(mParentId);
                parcel.writeString(mProvinceName);
                parcel.writeString(mDistrictName);
                parcel.writeString(mTownName);
                return null;
            // Returns the same fixed depth as getDepth.
            case 4:
                return 2;
            default:
                return super.dispatch(caseId,v);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... v) {
        return dispatchDelivery(opcode, v);
    }
}
