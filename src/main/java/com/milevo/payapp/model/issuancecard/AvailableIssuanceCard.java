/*
 * Groups a Banner, a list of CreditCard entries, terms entries and event banners into one object
 * that Gson fills from JSON by the @SerializedName keys and that can be passed between Android
 * components as a Parcel. The Parcel constructor and writeToParcel must agree on order. The cards
 * and the banner each delegate to their own Parcelable code, so the item-type int written by
 * IssuanceCardItemBase comes first inside each of them.
 */
package com.milevo.payapp.model.issuancecard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.AvailableIssuanceCardCreator;
import app.ui.TermsAgreement2;

import java.util.ArrayList;
import java.util.List;

public class AvailableIssuanceCard implements Parcelable {

    @SerializedName("banner")
    public Banner mBanner;

    @SerializedName("cardList")
    public List<CreditCard> mCreditCards;

    @SerializedName("termsList")
    public List<TermsAgreement2> mTermsList;

    @SerializedName("eventBannerList")
    public List<com.milevo.payapp.model.common.banner.Banner> eventBannerList;

    public AvailableIssuanceCard() {}

    /**
     * @param creditCards 신청가능한 신용카드정보
     * @param termsList 약관정보
     * @param banner 배너정보
     */
    public AvailableIssuanceCard(List<CreditCard> creditCards, List<TermsAgreement2> termsList, Banner banner) {
        mCreditCards = creditCards;
        mTermsList = termsList;
        mBanner = banner;
    }

    public void setBanner(Banner banner) {
        mBanner = banner;
    }

    public Banner getBanner() {
        return mBanner;
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        mCreditCards = creditCards;
    }

    public void setTermsList(List<TermsAgreement2> termsList) {
        mTermsList = termsList;
    }

    public void setEventBannerList(List<com.milevo.payapp.model.common.banner.Banner> eventBannerList) {
        this.eventBannerList = eventBannerList;
    }

    /**
     * Reads back in the order writeToParcel writes: a typed card list, then a generic terms list,
     * then the banner. Moving any of these reads misaligns every value read after it.
     */
    public AvailableIssuanceCard(Parcel in) {
        mCreditCards = in.createTypedArrayList(CreditCard.CREATOR);
        mTermsList = new ArrayList<TermsAgreement2>();
        in.readList(mTermsList, TermsAgreement2.class.getClassLoader());
        mBanner = in.readParcelable(Banner.class.getClassLoader());

        eventBannerList = new ArrayList<com.milevo.payapp.model.common.banner.Banner>();
        in.readList(eventBannerList, Banner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores no class names, which is why the Parcel constructor has to pass
        // CreditCard.CREATOR explicitly to createTypedArrayList.
        dest.writeTypedList(mCreditCards);
        dest.writeList(mTermsList);
        dest.writeParcelable(mBanner, flags);
    }

    public static final Parcelable.Creator<AvailableIssuanceCard> CREATOR =
            new AvailableIssuanceCardCreator();
}
