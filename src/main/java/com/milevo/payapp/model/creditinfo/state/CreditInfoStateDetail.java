/*
 * Holds the list of CreditInfoFinance entries, filled by Gson under financeList, by the list
 * constructor or from a Parcel. The getter and setter touch the field directly.
 * hasCreditInfoFinanceList, describeContents and writeToParcel go through
 * dispatchStateDetailAccess, which runs the case matching the code's remainder against a
 * generator-derived divisor. The parcel holds only the typed list, and each entry inside it starts
 * with its base item type.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditInfoStateDetailCreator;
import app.ui.MersenneRandom;

import java.util.List;

public class CreditInfoStateDetail
  implements Parcelable
{
  @SerializedName("financeList")
  public List<CreditInfoFinance> mCreditInfoFinanceList;

  public List<CreditInfoFinance> getCreditInfoFinanceList()
  {
    return this.mCreditInfoFinanceList;
  }

  public void setCreditInfoFinanceList(List<CreditInfoFinance> mFinanceList)
  {
    this.mCreditInfoFinanceList = mFinanceList;
  }

  public boolean hasCreditInfoFinanceList()
  {
    return ((Boolean)dispatchStateDetailAccess(752062)).booleanValue();
  }

  public CreditInfoStateDetail()
  {
  }

  public CreditInfoStateDetail(List<CreditInfoFinance> financeList)
  {
    this();
    setCreditInfoFinanceList(financeList);
  }

  ////////////////////////////////////////////////
  // Parcelable implementation
  public CreditInfoStateDetail(Parcel in)
  {
    // Each entry is rebuilt by CreditInfoFinance.CREATOR, which pairs with writeTypedList in the
    // write case.
    setCreditInfoFinanceList(in.createTypedArrayList(CreditInfoFinance.CREATOR));
  }

  @Override
  public int describeContents()
  {
    return ((Integer)dispatchStateDetailAccess(148025)).intValue();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dispatchStateDetailAccess(435941, dest, Integer.valueOf(flags));
  }

  public static final Parcelable.Creator<CreditInfoStateDetail> CREATOR = new CreditInfoStateDetailCreator();

  public Object dispatch(int defVal, Object... dispVals)
  {
    return dispatchStateDetailAccess(defVal, dispVals);
  }

  // Routes accessor calls by their reduced code
  private Object dispatchStateDetailAccess(int defVal, Object... dispVals)
  {
    Object res = null;
    final int dispAdj = MersenneRandom.nextInt() ^ 0x586c8949;
    switch (defVal % dispAdj) {
      case 2:
        // True only for a non-null list with at least one entry.
        res = (this.mCreditInfoFinanceList != null) && (this.mCreditInfoFinanceList.size() > 0);
        break;
      case 2465:
        res = Integer.valueOf(0);
        break;
      case 11391:
      {
        Parcel dest = (Parcel)dispVals[0];
        int flags = ((Integer)dispVals[1]).intValue();

        // writeTypedList calls each entry's writeToParcel in turn, so every finance entry writes
        // its base item type before its own fields.
        dest.writeTypedList(this.mCreditInfoFinanceList);
        break;
      }
      default:
        return null;
    }
    return res;
  }
}
