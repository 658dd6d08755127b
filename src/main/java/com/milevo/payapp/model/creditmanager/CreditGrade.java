/*
 * Holds a user's credit grade number and a list of key/value grade entries, mapped by Gson from
 * userCreditGrade and searchCreditGrades. Here the grade int is parceled before the list, and the
 * Parcel constructor mirrors that order. getCreditGradeItems never returns null: when no list is
 * set it hands back a fresh empty list.
 */
package com.milevo.payapp.model.creditmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditGradeCreator;

import java.util.ArrayList;
import java.util.List;

public class CreditGrade implements Parcelable {
    @SerializedName("searchCreditGrades")
    public List<CreditGradeItem> mCreditGradeItems = null;

    /**
     * With no initializer it stays 0 when the JSON leaves the key out.
     */
    @SerializedName("userCreditGrade")
    public int mUserCreditGrade;

    public CreditGrade(Parcel in) {
        mUserCreditGrade = in.readInt();
        mCreditGradeItems = in.createTypedArrayList(CreditGradeItem.CREATOR);
    }

    public CreditGrade(int grade, List<CreditGradeItem> items) {
        mUserCreditGrade = grade;
        mCreditGradeItems = items;
    }

    public CreditGrade() {

    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mUserCreditGrade);
        dest.writeTypedList(mCreditGradeItems);
    }

    public static final Parcelable.Creator<CreditGrade> CREATOR = new CreditGradeCreator();

    public int getUserCreditGrade() {
        return mUserCreditGrade;
    }

    public void setUserCreditGrade(int grade) {
        mUserCreditGrade = grade;
    }

    /**
     * The empty list returned for a null field is a new object that is not stored, so items added
     * to it are lost; use setCreditGradeItems to keep a list.
     */
    public List<CreditGradeItem> getCreditGradeItems() {
        if (mCreditGradeItems == null) {
            return new ArrayList<CreditGradeItem>();
        }

        return mCreditGradeItems;
    }

    public void setCreditGradeItems(List<CreditGradeItem> items) {
        mCreditGradeItems = items;
    }
}
