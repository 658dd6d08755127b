/*
 * Holds a subtitle and a list of LabelValue rows, filled by Gson, by the two-argument constructor
 * or from a Parcel. setDetails writes its field directly. The other setter, the two has-checks,
 * describeContents and writeToParcel go through dispatchFinanceDetailAccess, which picks a case
 * from the code's remainder against a generator-derived divisor. The Parcel constructor reads the
 * subtitle and then the typed list, the same order the write case uses.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.creditinfo.LabelValue;

import app.ui.CreditInfoFinanceDetailCreator;
import app.ui.MersenneRandom;
import app.ui.StringUtils2;

import java.util.List;

public class CreditInfoFinanceDetail
  implements Parcelable
{
  @SerializedName("subTitle")
  public String mSubTitle;

  @SerializedName("details")
  public List<LabelValue> mDetails;

  public CreditInfoFinanceDetail()
  {
  }

  public CreditInfoFinanceDetail(String subTitle, List<LabelValue> details)
  {
    this();
    mSubTitle = subTitle;
    mDetails = details;
  }

  ////////////////////////////////////////////////
  // Getters / Setters
  public void setDetails(List<LabelValue> details)
  {
    mDetails = details;
  }

  public boolean hasDetails()
  {
    return ((Boolean)dispatchFinanceDetailAccess(376031)).booleanValue();
  }

  public void setSubTitle(String subTitle)
  {
    dispatchFinanceDetailAccess(497334, subTitle);
  }

  public boolean hasSubTitle()
  {
    return ((Boolean)dispatchFinanceDetailAccess(715672)).booleanValue();
  }

  ////////////////////////////////////////////////
  // Parcelable implementation
  public CreditInfoFinanceDetail(Parcel in)
  {
    mSubTitle = in.readString();
    // Rows are rebuilt with LabelValue.CREATOR, so each row must be written in the form that
    // creator reads.
    mDetails = in.createTypedArrayList(LabelValue.CREATOR);
  }

  @Override
  public int describeContents()
  {
    return ((Integer)dispatchFinanceDetailAccess(669615)).intValue();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dispatchFinanceDetailAccess(654281, dest, Integer.valueOf(flags));
  }

  public static final Parcelable.Creator<CreditInfoFinanceDetail> CREATOR = new CreditInfoFinanceDetailCreator();

  public Object dispatch(int defVal, Object... dispVals)
  {
    return dispatchFinanceDetailAccess(defVal, dispVals);
  }

  // Routes accessor calls by their reduced code
  private Object dispatchFinanceDetailAccess(int defVal, Object... dispVals)
  {
    Object res = null;
    final int dispAdj = MersenneRandom.nextInt() ^ 0x586c8949;
    switch (defVal % dispAdj) {
      case 1:
        // True only for a non-null, non-empty list.
        res = (this.mDetails != null) && (this.mDetails.size() != 0);
        break;
      case 2:
        // A blank subtitle counts as missing.
        res = !StringUtils2.isBlank(this.mSubTitle);
        break;
      case 4:
        // dispVals[0] must be a String or null; any other type fails the cast with
        // ClassCastException.
        this.mSubTitle = (String)dispVals[0];
        break;
      case 2465:
        res = Integer.valueOf(0);
        break;
      case 11391:
      {
        Parcel dest = (Parcel)dispVals[0];
        final int flags = ((Integer)dispVals[1]).intValue();

        dest.writeString(mSubTitle);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(mDetails);
        break;
      }
      default:
        return null;
    }
    return res;
  }
}
