/*
 * Aggregates a report sequence number, a summary, a grade history, lists of states and guides, two
 * banners and a flag. These are filled by Gson from JSON, by a builder, or from a Parcel.
 * getCreditSummary, getCreditTopBanner, describeContents and writeToParcel pass fixed indexes to
 * the private handle method. Its reduced index selects a branch that returns the summary or the
 * top banner, returns zero, or writes every field to a Parcel. The Parcel constructor reads the
 * fields in exactly the order that branch writes them, so both must change together when a field
 * is added.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.FinanceBanner;
import com.milevo.payapp.model.creditinfo.PaycoGuide;

import app.ui.CreditInfoBuilder;
import app.ui.CreditInfoParcelCreator;
import app.ui.EmptyMarker19;
import app.ui.MersenneRandom;

import java.util.List;

public class CreditInfoHome implements Parcelable {

    public static final Creator<CreditInfoHome> CREATOR = new CreditInfoParcelCreator();

    @SerializedName("creditReportSeq")
    public long mCreditReportSeq;

    @SerializedName("summary")
    public CreditSummary mCreditSummary;

    @SerializedName("gradeHistory")
    public CreditGradeHistory mCreditGradeHistory;

    @SerializedName("states")
    public List<CreditState> mCreditStateList;

    @SerializedName("tips")
    public List<PaycoGuide> mCreditInfoTips;

    @SerializedName("banner")
    public FinanceBanner mBanner;

    @SerializedName("topBanner")
    public CreditTopBanner creditTopBanner;

    @SerializedName("isAvailableCreditUp")
    public boolean isAvailableCreditUp;

    public CreditInfoHome() { }

    public CreditInfoHome(long creditReportSeq, CreditSummary creditSummary, CreditGradeHistory creditGradeHistory, List<CreditState> creditStateList, List<PaycoGuide> creditInfoTips, FinanceBanner banner, CreditTopBanner creditTopBanner, boolean isAvailableCreditUp) {
        mCreditReportSeq = creditReportSeq;
        mCreditSummary = creditSummary;
        mCreditGradeHistory = creditGradeHistory;
        mCreditStateList = creditStateList;
        mCreditInfoTips = creditInfoTips;
        mBanner = banner;
        this.creditTopBanner = creditTopBanner;
        this.isAvailableCreditUp = isAvailableCreditUp;
    }

    /**
     * Nested objects are restored with their own class loaders, and lists through the element
     * types' CREATOR fields. The boolean comes back true only when the stored int is exactly 1.
     */
    public CreditInfoHome(Parcel in) {
        mCreditReportSeq = in.readLong();
        mCreditSummary = in.readParcelable(CreditSummary.class.getClassLoader());
        mCreditGradeHistory = in.readParcelable(CreditGradeHistory.class.getClassLoader());
        mCreditStateList = in.createTypedArrayList(CreditState.CREATOR);
        mCreditInfoTips = in.createTypedArrayList(PaycoGuide.CREATOR);
        mBanner = in.readParcelable(FinanceBanner.class.getClassLoader());
        creditTopBanner = in.readParcelable(CreditTopBanner.class.getClassLoader());
        isAvailableCreditUp = in.readInt() == 1;
    }

    /**
     * Copies the builder's fields one to one. The builder's timestamp field becomes
     * mCreditReportSeq and its flag becomes isAvailableCreditUp.
     */
    public CreditInfoHome(CreditInfoBuilder builder) {
        mCreditReportSeq = builder.timestamp;
        mCreditSummary = builder.creditSummary;
        mCreditGradeHistory = builder.creditGradeHistory;
        mCreditStateList = builder.creditStates;
        mCreditInfoTips = builder.paycoGuides;
        mBanner = builder.financeBanner;
        creditTopBanner = builder.creditTopBanner;
        isAvailableCreditUp = builder.flag;
    }

    /**
     * The marker argument is never read; this overload only delegates to the builder constructor.
     */
    public CreditInfoHome(CreditInfoBuilder builder, EmptyMarker19 marker) {
        this(builder);
    }

    public CreditSummary getCreditSummary() {
        return (CreditSummary) handle(157692);
    }

    @Override
    public int describeContents() {
        return (int) handle(402755);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(1090961, dest, flags);
    }

    /**
     * Returns the field directly, without going through handle.
     */
    public List<CreditState> getCreditStateList() {
        return mCreditStateList;
    }

    // Calls are routed by index; the index is reduced modulo a key computed at run time.
    private Object handle(int methodIndex, Object... args) {
        Object objRet = null;
        switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: objRet = mCreditSummary; break;
            case 3: objRet = creditTopBanner; break;
            case 2465: objRet = 0; break;
            case 11391:
                Parcel dest = (Parcel) args[0];
                // flags is passed on to each nested writeParcelable call; the typed lists are
                // written without it.
                int flags = (int) args[1];
                dest.writeLong(mCreditReportSeq);
                dest.writeParcelable(mCreditSummary, flags);
                dest.writeParcelable(mCreditGradeHistory, flags);
                dest.writeTypedList(mCreditStateList);
                dest.writeTypedList(mCreditInfoTips);
                dest.writeParcelable(mBanner, flags);
                dest.writeParcelable(creditTopBanner, flags);
                // The boolean is stored as 1 or 0 because the reading side compares the int with
                // 1.
                dest.writeInt(isAvailableCreditUp ? 1 : 0);
                break;
            default: return null;
        }
        return objRet;
    }

    public Object dispatch(int methodIndex, Object... args) {
        return handle(methodIndex, args);
    }

    public CreditTopBanner getCreditTopBanner() {
        return (CreditTopBanner) handle(194083);
    }

}
