/*
 * Groups ten lists of CreditInfoGuide entries, one per credit topic, keyed by the JSON names in
 * the annotations. Every list starts empty, so a Gson parse that omits a key leaves an empty list
 * rather than null, while the setters may replace any list, including with null. writeToParcel
 * writes the lists as typed lists in a fixed order and the Parcel constructor rebuilds each
 * through CreditInfoGuide.CREATOR in that same order.
 */
package com.milevo.payapp.model.creditinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditInfoUseGuideCreator;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoUseGuide implements Parcelable {
    /**
     * The empty initial list means code reading this field after default construction need not
     * check for null; a JSON null or a null passed to the setter still replaces it.
     */
    @SerializedName("card") public List<CreditInfoGuide> mCardGuideList = new ArrayList<>();

    @SerializedName("loan") public List<CreditInfoGuide> mLoanGuideList = new ArrayList<>();

    @SerializedName("overdue") public List<CreditInfoGuide> mOverdueGuideList = new ArrayList<>();

    @SerializedName("surety") public List<CreditInfoGuide> mSuretyGuideList = new ArrayList<>();

    @SerializedName("extremeUrgency") public List<CreditInfoGuide> mExtremeUrgencyGuideList = new ArrayList<>();

    @SerializedName("etcOverdue") public List<CreditInfoGuide> mEtcOverdueGuideList = new ArrayList<>();

    @SerializedName("normalInfoChange") public List<CreditInfoGuide> mNormalInfoChangeGuideList = new ArrayList<>();

    @SerializedName("overdueInfoChange") public List<CreditInfoGuide> mOverdueInfoChangeGuideList = new ArrayList<>();

    @SerializedName("creditInfoInquiryRecent") public List<CreditInfoGuide> mCreditInfoInquiryRecentGuideList = new ArrayList<>();

    @SerializedName("creditInfoInquiryAll") public List<CreditInfoGuide> mCreditInfoInquiryAllGuideList = new ArrayList<>();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each typed list is written as a count followed by its entries; a null list is written as
        // a count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(mCardGuideList);
        dest.writeTypedList(mLoanGuideList);
        dest.writeTypedList(mOverdueGuideList);
        dest.writeTypedList(mSuretyGuideList);
        dest.writeTypedList(mExtremeUrgencyGuideList);
        dest.writeTypedList(mEtcOverdueGuideList);
        dest.writeTypedList(mNormalInfoChangeGuideList);
        dest.writeTypedList(mOverdueInfoChangeGuideList);
        dest.writeTypedList(mCreditInfoInquiryRecentGuideList);
        dest.writeTypedList(mCreditInfoInquiryAllGuideList);
    }

    public static final Parcelable.Creator<CreditInfoUseGuide> CREATOR = new CreditInfoUseGuideCreator();

    /**
     * Used for Gson parsing and plain construction; all ten lists stay empty until set.
     */
    public CreditInfoUseGuide() { }

    public CreditInfoUseGuide(Parcel parcel) {
        // Reads must follow the write order exactly: a typed list carries no field name, so
        // reading two lists out of order would silently give one topic's guides to another. Each
        // call returns a new list, replacing the initializer's.
        mCardGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mLoanGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mOverdueGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mSuretyGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mExtremeUrgencyGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mEtcOverdueGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mNormalInfoChangeGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mOverdueInfoChangeGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mCreditInfoInquiryRecentGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
        mCreditInfoInquiryAllGuideList = parcel.createTypedArrayList(CreditInfoGuide.CREATOR);
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up here
     * and in the next parcel write.
     */
    public void setCardGuideList(List<CreditInfoGuide> cardGuideList) {
        mCardGuideList = cardGuideList;
    }

    public void setLoanGuideList(List<CreditInfoGuide> loanGuideList) {
        mLoanGuideList = loanGuideList;
    }

    public void setOverdueGuideList(List<CreditInfoGuide> overdueGuideList) {
        mOverdueGuideList = overdueGuideList;
    }

    public void setSuretyGuideList(List<CreditInfoGuide> suretyGuideList) {
        mSuretyGuideList = suretyGuideList;
    }

    public void setExtremeUrgencyGuideList(List<CreditInfoGuide> extremeUrgencyGuideList) {
        mExtremeUrgencyGuideList = extremeUrgencyGuideList;
    }

    public void setEtcOverdueGuideList(List<CreditInfoGuide> etcOverdueGuideList) {
        mEtcOverdueGuideList = etcOverdueGuideList;
    }

    public void setNormalInfoChangeGuideList(List<CreditInfoGuide> normalInfoChangeGuideList) {
        mNormalInfoChangeGuideList = normalInfoChangeGuideList;
    }

    public void setOverdueInfoChangeGuideList(List<CreditInfoGuide> overdueInfoChangeGuideList) {
        mOverdueInfoChangeGuideList = overdueInfoChangeGuideList;
    }

    public void setCreditInfoInquiryRecentGuideList(List<CreditInfoGuide> creditInfoInquiryRecentGuideList) {
        mCreditInfoInquiryRecentGuideList = creditInfoInquiryRecentGuideList;
    }

    public void setCreditInfoInquiryAllGuideList(List<CreditInfoGuide> creditInfoInquiryAllGuideList) {
        mCreditInfoInquiryAllGuideList = creditInfoInquiryAllGuideList;
    }
}
