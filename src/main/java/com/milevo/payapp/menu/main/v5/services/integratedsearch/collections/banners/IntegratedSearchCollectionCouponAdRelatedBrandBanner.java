/*
 * Models the related-brand coupon-ad banner, which has one benefit title, one benefit price and a
 * sale-up badge name. Gson fills these fields from JSON, and they are parcelled after the base
 * class's fields. Every public method sends a message number to dispatchRelatedBrandBanner, which
 * reduces it to a key and runs the matching case; keys with no case here go to the base class's
 * dispatchPublic. The badge cases turn mSaleUpBadge into a CouponCollectionType.SALE_UP_BADGE_TYPE
 * and decide whether the badge is displayed.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BannerKind;
import app.ui.CollectionCouponBannerCreator;
import app.ui.CouponCollectionType;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.StringUtils2;

public class IntegratedSearchCollectionCouponAdRelatedBrandBanner extends IntegratedSearchCollectionBannerBase implements
        Parcelable {

    public static final Parcelable.Creator<IntegratedSearchCollectionCouponAdRelatedBrandBanner> CREATOR =
            new CollectionCouponBannerCreator();

    @SerializedName("benefitTitle1")
    public String mBenefitTitle1 = "";

    @SerializedName("benefitPrice1")
    public String mBenefitPrice1 = "";

    @SerializedName("saleUpBadge")
    public String mSaleUpBadge = "";

    public IntegratedSearchCollectionCouponAdRelatedBrandBanner() {
        // Only the no-argument constructor sets mBannerType in this class; the Parcel constructor
        // does not assign it here.
        mBannerType = BannerKind.COLLECTION_BANNER.COUPONAD_RELATEDBRAND.getCollectionBannerName();
    }

    /**
     * Reads the three strings after the base fields, in the order the write case emits them.
     */
    public IntegratedSearchCollectionCouponAdRelatedBrandBanner(Parcel in) {
        super(in);
        this.mBenefitTitle1 = in.readString();
        this.mBenefitPrice1 = in.readString();
        this.mSaleUpBadge = in.readString();
    }

    public CouponCollectionType.SALE_UP_BADGE_TYPE getSaleUpBadgeType(){
        return (CouponCollectionType.SALE_UP_BADGE_TYPE) dispatchRelatedBrandBanner(121321);
    }

    public boolean isSaleUpBadgeShown(){
        return (boolean)dispatchRelatedBrandBanner(861252);
    }

    public String getBenefitTitle1() {
        return (String) dispatchRelatedBrandBanner(776340);
    }

    public void setBenefitTitle1(String mBenefitTitle1) {
        dispatchRelatedBrandBanner(1103854, mBenefitTitle1);
    }

    public void setBenefitPrice1(String mBenefitPrice1) {
        dispatchRelatedBrandBanner(824863, mBenefitPrice1);
    }

    public void setSaleUpBadge(String mSaleUpBadge) {
        dispatchRelatedBrandBanner(84935, mSaleUpBadge);
    }

    @Override
    public int describeContents() { return (Integer)dispatchRelatedBrandBanner(669615); }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchRelatedBrandBanner(278251, dest, flags);
    }

    @Override
    public Object dispatchPublic(int message, Object... args) {
        return dispatchRelatedBrandBanner(message, args);
    }

    // Routes a call by its key to the matching member; unknown keys go to the base class.
    private Object dispatchRelatedBrandBanner(final int message, final Object... args) {
        // The remainder of the message against a divisor derived from MersenneRandom selects the
        // case, and unmatched keys go to the base class unchanged.
        int key = message % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            default:
                return super.dispatchPublic(key, args);
            case 2465:
                return 0;
            case 24:
                mBenefitTitle1 = (String) args[0];
                break;
            case 20:
                return mBenefitTitle1;
            case 25:
                mSaleUpBadge = (String) args[0];
                break;
            case 11391:
                super.writeToParcel((Parcel) args[0], (java.lang.Integer) args[1]);
                ((Parcel) args[0]).writeString(mBenefitTitle1);
                ((Parcel) args[0]).writeString(mBenefitPrice1);
                ((Parcel) args[0]).writeString(mSaleUpBadge);
                break;
            case 21:
                try {
                    // If the name lookup throws any exception, the case returns NONE instead of
                    // propagating it.
                    return CouponCollectionType.SALE_UP_BADGE_TYPE.fromSaleUpBadgeTypeName(mSaleUpBadge);
                } catch (Exception e) {
                    return CouponCollectionType.SALE_UP_BADGE_TYPE.NONE;
                }
            case 23:
                mBenefitPrice1 = (String) args[0];
                break;
            case 22: {
                // An empty badge keeps shown false and skips both the string comparison and the
                // type lookup.
                boolean badgeEmpty = StringUtils2.isEmpty(mSaleUpBadge);
                boolean shown = false;
                if (!badgeEmpty) {
                    String saleUpBadge = mSaleUpBadge;
                    int firstKey = MersenneRandom.nextInt();
                    int secondKey = MersenneRandom.nextInt();
                    // The badge is shown only if it differs from a decoded reference string and
                    // its parsed type is not NONE. The equality check runs first, so
                    // getSaleUpBadgeType, which re-enters this dispatcher, is skipped when the
                    // strings match.
                    if (!saleUpBadge.equals(Sha256Util.decodeString("", (short) (~-8539 & firstKey | ~firstKey & ~0x215a),
                            (short) ((secondKey | 0xffffe5d3) & (~secondKey | ~-6701))))
                            && getSaleUpBadgeType() != CouponCollectionType.SALE_UP_BADGE_TYPE.NONE) {
                        shown = true;
                    }
                }
                return shown;
            }
        }
        return null;
    }
}
