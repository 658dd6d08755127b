/*
 * Groups five CreditInfoNoItem texts, one each for card, loan, overdue, surety and the
 * extremeUrgency key, and lets callers fetch one by credit type. Every getter, setter,
 * describeContents and writeToParcel sends a fixed code, plus any argument, to
 * dispatchNoItemCollectionAccess. That method reduces the code against a divisor drawn from
 * MersenneRandom and runs the matching case. Each entry is written as a nested Parcelable, so the
 * Parcel constructor and the write case must list the five fields in the same order.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditInfoNoItemCollectionCreator;
import app.ui.CreditTypes;
import app.ui.MersenneRandom;

public class CreditInfoNoItemCollection
  implements Parcelable
{
  @SerializedName("card")
  public CreditInfoNoItem mCardNoItem;

  @SerializedName("loan")
  public CreditInfoNoItem mLoanNoItem;

  @SerializedName("overdue")
  public CreditInfoNoItem mOverdueNoItem;

  @SerializedName("surety")
  public CreditInfoNoItem mSuretyNoItem;

  @SerializedName("extremeUrgency")
  public CreditInfoNoItem mExtremeUrgency;

  //////////////////////////////////////////////////////
  // Getters / Setters
  public CreditInfoNoItem getCardNoItem()
  {
    return (CreditInfoNoItem)dispatchNoItemCollectionAccess(84911);
  }

  public void setCardNoItem(CreditInfoNoItem cardNoItem)
  {
    dispatchNoItemCollectionAccess(448817, cardNoItem);
  }

  public CreditInfoNoItem getLoanNoItem()
  {
    return (CreditInfoNoItem)dispatchNoItemCollectionAccess(266864);
  }

  public void setLoanNoItem(CreditInfoNoItem loanNoItem)
  {
    dispatchNoItemCollectionAccess(958279, loanNoItem);
  }

  public CreditInfoNoItem getOverdueNoItem()
  {
    return (CreditInfoNoItem)dispatchNoItemCollectionAccess(570115);
  }

  public void setOverdueNoItem(CreditInfoNoItem overdueNoItem)
  {
    dispatchNoItemCollectionAccess(181960, overdueNoItem);
  }

  public CreditInfoNoItem getSuretyNoItem()
  {
    return (CreditInfoNoItem)dispatchNoItemCollectionAccess(145566);
  }

  public void setSuretyNoItem(CreditInfoNoItem suretyNoItem)
  {
    dispatchNoItemCollectionAccess(133441, suretyNoItem);
  }

  public CreditInfoNoItem getExtremeUrgency()
  {
    return (CreditInfoNoItem)dispatchNoItemCollectionAccess(836973);
  }

  /**
   * The parameter sets mExtremeUrgency, which getNoItemByType returns for SUBROGATE_OVERDUE.
   */
  public void setExtremeUrgency(CreditInfoNoItem nealySubrogatedOverdueNoItem)
  {
    dispatchNoItemCollectionAccess(84918, nealySubrogatedOverdueNoItem);
  }

  /**
   * The credit type travels as the second vararg, after the context, and case 2 reads it from
   * index 1.
   */
  @SuppressWarnings("incomplete-switch")
  public CreditInfoNoItem getNoItemByType(Context ctx, CreditTypes.CREDIT_TYPE creditType)
  {
    return (CreditInfoNoItem)dispatchNoItemCollectionAccess(1079572, ctx, creditType);
  }

  //////////////////////////////////////////////////////
  // Parcelable implementation
  public CreditInfoNoItemCollection(Parcel in)
  {
    // The class loader lets readParcelable find CreditInfoNoItem's creator; a null written by
    // writeParcelable comes back as null.
    mCardNoItem = ((CreditInfoNoItem)in.readParcelable(CreditInfoNoItem.class.getClassLoader()));
    mLoanNoItem = ((CreditInfoNoItem)in.readParcelable(CreditInfoNoItem.class.getClassLoader()));
    mOverdueNoItem = ((CreditInfoNoItem)in.readParcelable(CreditInfoNoItem.class.getClassLoader()));
    mSuretyNoItem = ((CreditInfoNoItem)in.readParcelable(CreditInfoNoItem.class.getClassLoader()));
    mExtremeUrgency = ((CreditInfoNoItem)in.readParcelable(CreditInfoNoItem.class.getClassLoader()));
  }

  @Override
  public int describeContents()
  {
    return ((Integer)dispatchNoItemCollectionAccess(984995)).intValue();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dispatchNoItemCollectionAccess(351031, dest, Integer.valueOf(flags));
  }

  public static final Parcelable.Creator<CreditInfoNoItemCollection> CREATOR = new CreditInfoNoItemCollectionCreator();

  public CreditInfoNoItemCollection()
  {
  }

  public Object dispatch(int defVal, Object... dispVals)
  {
    return dispatchNoItemCollectionAccess(defVal, dispVals);
  }

  // Routes accessor calls by their reduced code
  @SuppressWarnings("incomplete-switch")
  private Object dispatchNoItemCollectionAccess(int defVal, Object... dispVals)
  {
    Object res = null;
    final int dispAdj = MersenneRandom.nextInt() ^ 0x586c8949;
    // Any remainder other than 1 to 11, 2465 or 11391 returns null, so a getter then yields null
    // and a setter changes nothing.
    switch (defVal % dispAdj) {
      case 1:
        res = this.mCardNoItem;
        break;
      case 2:
        // A null credit type makes this enum switch throw NullPointerException.
        switch ((CreditTypes.CREDIT_TYPE)dispVals[1]) {
          case CARD:
            res = this.mCardNoItem;
            break;
          case LOAN:
            res = this.mLoanNoItem;
            break;
          case OVERDUE:
            res = this.mOverdueNoItem;
            break;
          case SURETY:
            res = this.mSuretyNoItem;
            break;
          // SUBROGATE_OVERDUE maps to the field serialized under the extremeUrgency key.
          case SUBROGATE_OVERDUE:
            res = this.mExtremeUrgency;
            break;
          // Any other credit type has no entry here and yields null.
          default:
            res = null;
            break;
        }
        break;
      case 3:
        res = this.mExtremeUrgency;
        break;
      case 4:
        res = this.mLoanNoItem;
        break;
      case 5:
        res = this.mOverdueNoItem;
        break;
      case 6:
        res = this.mSuretyNoItem;
        break;
      case 7:
        // Setter cases expect the item at dispVals[0]; a value of another type fails the cast.
        this.mCardNoItem = ((CreditInfoNoItem)dispVals[0]);
        break;
      case 8:
        this.mExtremeUrgency = ((CreditInfoNoItem)dispVals[0]);
        break;
      case 9:
        this.mLoanNoItem = ((CreditInfoNoItem)dispVals[0]);
        break;
      case 10:
        this.mOverdueNoItem = ((CreditInfoNoItem)dispVals[0]);
        break;
      case 11:
        this.mSuretyNoItem = ((CreditInfoNoItem)dispVals[0]);
        break;
      case 2465:
        res = Integer.valueOf(0);
        break;
      case 11391:
      {
        Parcel dest = (Parcel)dispVals[0];
        int flags = ((Integer)dispVals[1]).intValue();

        // The flags are passed on to each nested item, and the order below is the one the Parcel
        // constructor reads.
        dest.writeParcelable(this.mCardNoItem, flags);
        dest.writeParcelable(this.mLoanNoItem, flags);
        dest.writeParcelable(this.mOverdueNoItem, flags);
        dest.writeParcelable(this.mSuretyNoItem, flags);
        dest.writeParcelable(this.mExtremeUrgency, flags);
        break;
      }
      default:
        return null;
    }
    return res;
  }
}
