/*
 * Abstract base for coupon banners that hold two benefit titles and two benefit prices, filled by
 * Gson and parcelled after the fields of IntegratedSearchCollectionBannerBase. Getters, setters,
 * has-checks, describeContents and writeToParcel each pass a message number to
 * dispatchCouponBannerBase, whose reduced key picks a case; any other key goes to the base class.
 * Subclasses must supply isBenefitAvailable and getBenefitSummary. Because dispatchPublic is
 * overridable, a subclass's own dispatcher sees messages first when it overrides it.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponBannerBaseCreator;
import app.ui.MersenneRandom;

public abstract class IntegratedSearchCollectionCouponBannerBase extends IntegratedSearchCollectionBannerBase implements Parcelable {
    public static final Parcelable.Creator<IntegratedSearchCollectionCouponBannerBase> CREATOR =
            new CouponBannerBaseCreator();

    @SerializedName("benefitTitle1")
    public String mBenefitTitle1 = "";

    @SerializedName("benefitTitle2")
    public String mBenefitTitle2 = "";

    @SerializedName("benefitPrice1")
    public String mBenefitPrice1 = "";

    @SerializedName("benefitPrice2")
    public String mBenefitPrice2 = "";

    public IntegratedSearchCollectionCouponBannerBase() {

    }

    /**
     * Reads four strings after the base fields, in the order the write case puts them: title1,
     * title2, price1, price2.
     */
    public IntegratedSearchCollectionCouponBannerBase(Parcel in) {
        super(in);
        this.mBenefitTitle1 = in.readString();
        this.mBenefitTitle2 = in.readString();
        this.mBenefitPrice1 = in.readString();
        this.mBenefitPrice2 = in.readString();
    }

    /**
     * Each concrete subclass must provide these two methods; the dispatcher here has no case for
     * them.
     */
    public abstract boolean isBenefitAvailable();
    public abstract String getBenefitSummary();

    public String getBenefitPrice1() {
        return (String) dispatchCouponBannerBase(594390);
    }

    public String getBenefitPrice2() {
        return (String) dispatchCouponBannerBase(1115981);
    }

    public boolean hasBenefitPrice1() {
        return (boolean)dispatchCouponBannerBase(812735);
    }

    public String getBenefitTitle1() {
        return (String) dispatchCouponBannerBase(242622);
    }

    public void setBenefitPrice1(String mBenefitPrice1) {
        dispatchCouponBannerBase(1103860, mBenefitPrice1);
    }

    public boolean hasBenefitPrice2() {
        return (boolean)dispatchCouponBannerBase(861256);
    }

    public void setBenefitPrice2(String mBenefitPrice2) {
        dispatchCouponBannerBase(1103861, mBenefitPrice2);
    }

    public boolean hasBenefitTitle1() {
        return (boolean)dispatchCouponBannerBase(315407);
    }

    public void setBenefitTitle1(String mBenefitTitle1) {
        dispatchCouponBannerBase(400322, mBenefitTitle1);
    }

    @Override
    public int describeContents() {
        return (Integer)dispatchCouponBannerBase(26725);
    }

    public boolean hasBenefitTitle2() {
        return (boolean)dispatchCouponBannerBase(630788);
    }

    public void setBenefitTitle2(String mBenefitTitle2) {
        dispatchCouponBannerBase(946173, mBenefitTitle2);
    }

    public String getBenefitTitle2() {
        return (String) dispatchCouponBannerBase(376053);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchCouponBannerBase(836231, dest, flags);
    }

    @Override
    public Object dispatchPublic(int message, Object... args) {
        return dispatchCouponBannerBase(message, args);
    }

    // Routes a call by its key to the matching member; unknown keys go to the base class.
    private Object dispatchCouponBannerBase(final int message, final Object... args) {
        // The key is the message modulo a divisor built from MersenneRandom.nextInt(), and the
        // default branch forwards that key rather than the raw message.
        int key = message % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            default:
                return super.dispatchPublic(key, args);
            case 2465:
                return 0;
            case 30:
                mBenefitPrice1 = (String) args[0];
                break;
            case 20:
                return mBenefitPrice1;
            case 21:
                return mBenefitPrice2;
            case 22:
                return mBenefitTitle1;
            case 11391:
                // Writes the base fields first, then the four strings in the order the constructor
                // reads them.
                super.writeToParcel((Parcel) args[0], (java.lang.Integer) args[1]);
                ((Parcel) args[0]).writeString(mBenefitTitle1);
                ((Parcel) args[0]).writeString(mBenefitTitle2);
                ((Parcel) args[0]).writeString(mBenefitPrice1);
                ((Parcel) args[0]).writeString(mBenefitPrice2);
                break;
            case 25:
                // True only when mBenefitPrice1 is neither null nor empty.
                return !TextUtils.isEmpty(mBenefitPrice1);
            case 33:
                mBenefitTitle2 = (String) args[0];
                break;
            case 28: {
                boolean empty = TextUtils.isEmpty(mBenefitTitle2);
                // With the constant 1, the first clause is always true and the second reduces to
                // !empty, so this returns true exactly when mBenefitTitle2 is non-empty; for
                // example, "" gives false and "A" gives true.
                return (empty || 1 != 0) && (!empty || 1 == 0);
            }
            case 23:
                return mBenefitTitle2;
            case 31:
                mBenefitPrice2 = (String) args[0];
                break;
            case 32:
                mBenefitTitle1 = (String) args[0];
                break;
            case 27:
                return !TextUtils.isEmpty(mBenefitTitle1);
            case 26:
                return !TextUtils.isEmpty(mBenefitPrice2);
        }
        // Setter cases leave the switch and return null here.
        return null;
    }
}
