/*
 * Parcelable small-image collection holding a collection id and a list of small banners, with its
 * type fixed to BANNER_SMALL. A static block computes TAG from a string literal before it creates
 * CREATOR. Accessors send codes to dispatchImageSmall, which returns the id, the first banner or a
 * non-empty check and passes other remainders to the base dispatcher. The parcel stores base data,
 * the id and the banner list, and they are read back in that order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageSmall;

import app.ui.CouponCollectionImageSmallCreator;
import app.ui.CouponCollectionType.COUPON_COLLECTION;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.RegisterBank;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionImageSmall extends CouponCollection implements Parcelable {
    public static final String TAG;
    public static final Creator<CouponCollectionImageSmall> CREATOR;
    @SerializedName("bannerList")
    public List<CouponCollectionBannerImageSmall> mBannerList = new ArrayList();
    @SerializedName("collectionId")
    public String mCollectionId = "";

    static {
        // Decodes the log tag.
        short key = (short) (RegisterBank.value() ^ 0x6742);
        // Each output is value plus key plus index plus offset, since (key & index) + (key |
        // index) equals key + index. For key 2, index 1, value 10 and offset 3 the result is 16.
        short offset = (short) (RegisterBank.value() ^ 0x2dca);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            codePoints[index] = strategy.fromValue((key & index) + (key | index) + strategy.toValue(codePoint) + offset);
            // Bitwise increment: index grows by one, and its final value is the count of code
            // points copied.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        TAG = new String(codePoints, 0, index);
        // Assigned after TAG inside the same block, so both are set before any instance is
        // created.
        CREATOR = new CouponCollectionImageSmallCreator();
    }

    public CouponCollectionImageSmall() {
        this.mCollectionType = COUPON_COLLECTION.BANNER_SMALL;
    }

    public CouponCollectionImageSmall(Parcel parcel) {
        super(parcel);
        // The type is not stored in the parcel, so it is restored here after the base constructor.
        this.mCollectionType = COUPON_COLLECTION.BANNER_SMALL;
        this.mCollectionId = parcel.readString();
        this.mBannerList = parcel.createTypedArrayList(CouponCollectionBannerImageSmall.CREATOR);
    }

    // Routes the accessors below by operation code; unknown codes go to the parent.
    private Object dispatchImageSmall(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 4:
                return this.mCollectionId;
            case 5:
                // Returns null for a null or empty list instead of calling get(0).
                if (hasBanners()) {
                    return (CouponCollectionBannerImageSmall) this.mBannerList.get(0);
                }
                return null;
            case 6:
                if (this.mBannerList == null || this.mBannerList.isEmpty()) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 8:
                this.mCollectionId = (String) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 11391:
                Parcel dest = (Parcel) args[0];
                super.writeToParcel(dest, ((Integer) args[1]).intValue());
                // Writes the id, then the banners, the same order the parcel constructor reads
                // them.
                dest.writeString(this.mCollectionId);
                dest.writeTypedList(this.mBannerList);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public void setCollectionId(String object) {
        dispatchImageSmall(72788, object);
    }

    public String getCollectionId() {
        return (String) dispatchImageSmall(752064, new Object[0]);
    }

    public CouponCollectionBannerImageSmall getFirstBanner() {
        return (CouponCollectionBannerImageSmall) dispatchImageSmall(24265, new Object[0]);
    }

    public boolean hasBanners() {
        return ((Boolean) dispatchImageSmall(388166, new Object[0])).booleanValue();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchImageSmall(706005, new Object[0])).intValue();
    }

    public List<CouponCollectionBannerImageSmall> getBannerList() {
        // Returns the field itself, bypassing the dispatcher.
        return this.mBannerList;
    }

    public void setBannerList(List<CouponCollectionBannerImageSmall> bannerList) {
        this.mBannerList = bannerList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchImageSmall(472331, dest, Integer.valueOf(flags));
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchImageSmall(op, args);
    }
}
