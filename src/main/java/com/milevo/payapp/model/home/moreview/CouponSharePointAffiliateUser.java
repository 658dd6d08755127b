/*
 * Carries one affiliate user's point data: a type name as text, a display text for the points and
 * the point amount as a long. Gson fills it through the SerializedName keys, the three-argument
 * constructor builds it directly, and the Parcel constructor reads the fields back in the order
 * writeToParcel writes them. getAffiliateUserTypeValue turns the stored text into an
 * AffiliateUserTypes enum constant when it can. dispatch maps integer codes to the accessors.
 */
package com.milevo.payapp.model.home.moreview;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.AffiliateUserTypes;
import app.ui.AffiliateUserCreator;
import app.ui.SeedProvider;

public class CouponSharePointAffiliateUser implements Parcelable {
    public static final Parcelable.Creator<CouponSharePointAffiliateUser> CREATOR = new AffiliateUserCreator();
    @SerializedName("affiliateUserType")
    public String mAffiliateUserType;
    @SerializedName("pointText")
    public String mPointText;
    @SerializedName("point")
    public long mPoint;

    public CouponSharePointAffiliateUser() {
    }

    /**
     * Reads string, string, long in the order writeToParcel writes them; any change to one side
     * shifts every later field on the other.
     */
    public CouponSharePointAffiliateUser(Parcel in) {
        this.mAffiliateUserType = in.readString();
        this.mPointText = in.readString();
        this.mPoint = in.readLong();
    }

    public CouponSharePointAffiliateUser(String affiliateUserType, String pointText, long point) {
        this.mAffiliateUserType = affiliateUserType;
        this.mPointText = pointText;
        this.mPoint = point;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAffiliateUserType);
        dest.writeString(this.mPointText);
        dest.writeLong(this.mPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the text is null or empty. Otherwise valueOf needs an exact,
     * case-sensitive constant name, and a name with no matching constant throws and is caught. For
     * example, a lowercase spelling of a valid name also yields null.
     */
    public AffiliateUserTypes.AFFILIATE_USER_TYPE getAffiliateUserTypeValue() {
        if (TextUtils.isEmpty(this.mAffiliateUserType)) {
            return null;
        }
        try {
            return AffiliateUserTypes.AFFILIATE_USER_TYPE.valueOf(this.mAffiliateUserType);
        } catch (Exception e) {
        }
        return null;
    }

    public String getAffiliateUserType() {
        return this.mAffiliateUserType;
    }

    public void setAffiliateUserType(String affiliateUserType) {
        this.mAffiliateUserType = affiliateUserType;
    }

    public long getPoint() {
        return this.mPoint;
    }

    public void setPointText(String pointText) {
        this.mPointText = pointText;
    }

    public void setPoint(long amount) {
        this.mPoint = amount;
    }

    // Routes an operation code to the matching member; unknown codes yield null.
    public Object dispatch(int code, Object... args) {
        // The remainder of the code modulo a seed-mixed value picks the member; case 5 needs a
        // Long in args[0], since an Integer would fail the cast.
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                return getAffiliateUserType();
            case 2:
                return getAffiliateUserTypeValue();
            case 3:
                return getPoint();
            case 4:
                setAffiliateUserType((String) args[0]);
                return null;
            case 5:
                setPoint((Long) args[0]);
                return null;
            case 6:
                setPointText((String) args[0]);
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
}
