/*
 * Holds one national-tax income and tax-amount record of nine strings, with issue, attribution
 * year, income, total tax, type and company fields, for Gson JSON and Android Parcel transfer. Its
 * accessors, writeToParcel and describeContents all call one private dispatcher. The dispatcher
 * reduces an int code by a key built from SeedProviderKq.seed() and switches on the remainder to
 * read a field, assign params[0], return the contents flag, or write the parcel in the Parcel
 * constructor's order.
 */
package com.milevo.payapp.menu.scraping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.HeenamHomeTaxInfoCreator;
import app.ui.SeedProviderKq;

/** 국세청 소득금액/세액 */
public class HeenamHomeTaxInfo implements Parcelable {
    /**
     * The nine reads must follow the write order in case 7511 exactly, because Parcel values are
     * positional.
     */
    public HeenamHomeTaxInfo(Parcel in) {
        resIssueNo = in.readString();
        resProofType = in.readString();
        resIssueDate = in.readString();
        resAttrYear = in.readString();
        resIncomeAmt = in.readString();
        resTotalTaxAmt = in.readString();
        resType = in.readString();
        resCompanyNm = in.readString();
        resCompanyIdentityNo = in.readString();
    }

    // Accessor codes are reduced modulo a key derived from the seed provider.
    private Object dispatchHomeTaxInfo(int type, Object[] params) {
        Object result = null;
        // Cases 1 to 9 return fields and cases 10 to 18 assign them, both in alphabetical field
        // order. A negative code leaves a non-positive remainder and reaches default, and a key of
        // zero would throw ArithmeticException.
        switch (type % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                result = this.resAttrYear;
                break;
            case 2:
                result = this.resCompanyIdentityNo;
                break;
            case 3:
                result = this.resCompanyNm;
                break;
            case 4:
                result = this.resIncomeAmt;
                break;
            case 5:
                result = this.resIssueDate;
                break;
            case 6:
                result = this.resIssueNo;
                break;
            case 7:
                result = this.resProofType;
                break;
            case 8:
                result = this.resTotalTaxAmt;
                break;
            case 9:
                result = this.resType;
                break;
            // Each setter case casts params[0] to String. An empty array or a non-String value
            // throws instead of assigning.
            case 10:
                this.resAttrYear = (String) params[0];
                break;
            case 11:
                this.resCompanyIdentityNo = (String) params[0];
                break;
            case 12:
                this.resCompanyNm = (String) params[0];
                break;
            case 13:
                this.resIncomeAmt = (String) params[0];
                break;
            case 14:
                this.resIssueDate = (String) params[0];
                break;
            case 15:
                this.resIssueNo = (String) params[0];
                break;
            case 16:
                this.resProofType = (String) params[0];
                break;
            case 17:
                this.resTotalTaxAmt = (String) params[0];
                break;
            case 18:
                this.resType = (String) params[0];
                break;
            // Supplies the boxed 0 that describeContents unboxes.
            case 2144:
                result = 0;
                break;
            // Writes all nine strings in constructor order. The flags integer in params[1] is
            // unboxed but not used.
            case 7511: {
                Parcel parcel = (Parcel) params[0];
                ((Integer) params[1]).intValue();
                parcel.writeString(resIssueNo);
                parcel.writeString(resProofType);
                parcel.writeString(resIssueDate);
                parcel.writeString(resAttrYear);
                parcel.writeString(resIncomeAmt);
                parcel.writeString(resTotalTaxAmt);
                parcel.writeString(resType);
                parcel.writeString(resCompanyNm);
                parcel.writeString(resCompanyIdentityNo);
                break;
            }
            // Unmatched remainders return null: a getter yields null and a setter leaves the
            // fields unchanged.
            default:
                return null;
        }
        return result;
    }

    /**
     * Public varargs route into the same dispatcher, so any case can be reached with a raw code.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchHomeTaxInfo(i, objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Boxes the flags so that the parcel and the flags fit the dispatcher's Object[]
        // parameter.
        dispatchHomeTaxInfo(545111, new Object[]{parcel, Integer.valueOf(i)});
    }

    /**
     * The field that is returned depends on this code's remainder under the seed-derived key, and
     * the result is cast to String.
     */
    public String getResIssueNo() {
        return (String) dispatchHomeTaxInfo(430086, new Object[0]);
    }

    /**
     * The setter cases read only params[0], so the value is passed alone.
     */
    public void setResIssueNo(String resIssueNo) {
        dispatchHomeTaxInfo(222735, new Object[]{resIssueNo});
    }

    public String getResProofType() {
        return (String) dispatchHomeTaxInfo(391687, new Object[0]);
    }

    public void setResProofType(String resProofType) {
        dispatchHomeTaxInfo(752656, new Object[]{resProofType});
    }

    public String getResIssueDate() {
        return (String) dispatchHomeTaxInfo(660485, new Object[0]);
    }

    public void setResIssueDate(String resIssueDate) {
        dispatchHomeTaxInfo(499214, new Object[]{resIssueDate});
    }

    public String getResAttrYear() {
        return (String) dispatchHomeTaxInfo(506881, new Object[0]);
    }

    public void setResAttrYear(String resAttrYear) {
        dispatchHomeTaxInfo(660490, new Object[]{resAttrYear});
    }

    public String getResIncomeAmt() {
        return (String) dispatchHomeTaxInfo(99844, new Object[0]);
    }

    public void setResIncomeAmt(String resIncomeAmt) {
        dispatchHomeTaxInfo(668173, new Object[]{resIncomeAmt});
    }

    public String getResTotalTaxAmt() {
        return (String) dispatchHomeTaxInfo(560648, new Object[0]);
    }

    public void setResTotalTaxAmt(String resTotalTaxAmt) {
        dispatchHomeTaxInfo(314897, new Object[]{resTotalTaxAmt});
    }

    public String getResType() {
        return (String) dispatchHomeTaxInfo(276489, new Object[0]);
    }

    public void setResType(String resType) {
        dispatchHomeTaxInfo(675858, new Object[]{resType});
    }

    public String getResCompanyNm() {
        return (String) dispatchHomeTaxInfo(23043, new Object[0]);
    }

    public void setResCompanyNm(String resCompanyNm) {
        dispatchHomeTaxInfo(545292, new Object[]{resCompanyNm});
    }

    public String getResCompanyIdentityNo() {
        return (String) dispatchHomeTaxInfo(107522, new Object[0]);
    }

    public void setResCompanyIdentityNo(String resCompanyIdentityNo) {
        dispatchHomeTaxInfo(314891, new Object[]{resCompanyIdentityNo});
    }

    @Override
    public int describeContents() {
        // A null dispatcher result would throw NullPointerException when it is unboxed here.
        return ((Integer) dispatchHomeTaxInfo(416864, new Object[0])).intValue();
    }

    /**
     * Gson keys match the field names one to one, so deserialization writes these public fields
     * directly.
     */
    @SerializedName("resIssueNo")
    public String resIssueNo;
    @SerializedName("resProofType")
    public String resProofType;
    @SerializedName("resIssueDate")
    public String resIssueDate;
    @SerializedName("resAttrYear")
    public String resAttrYear;
    @SerializedName("resIncomeAmt")
    public String resIncomeAmt;
    @SerializedName("resTotalTaxAmt")
    public String resTotalTaxAmt;
    @SerializedName("resType")
    public String resType;
    @SerializedName("resCompanyNm")
    public String resCompanyNm;
    @SerializedName("resCompanyIdentityNo")
    public String resCompanyIdentityNo;

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<HeenamHomeTaxInfo> CREATOR = new HeenamHomeTaxInfoCreator();

}
