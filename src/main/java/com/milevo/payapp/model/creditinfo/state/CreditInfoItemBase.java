/*
 * Base for listing items, holding only the item type. It writes that type to a Parcel as an
 * ordinal, or -1 for null. Subclasses call its Parcel constructor and writer first, so the type
 * sits at the front of their parcel data. The accessors route through dispatchItemBaseAccess, and
 * its public dispatch also serves subclasses as the fallback for codes they do not handle.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CreditInfoItemBaseCreator;
import app.ui.CreditTypes;
import app.ui.MersenneRandom;

public class CreditInfoItemBase
  implements Parcelable
{
  public CreditTypes.ITEM_TYPE mItemType;

  public CreditInfoItemBase()
  {
  }

  public CreditInfoItemBase(Parcel in)
  {
    int tmpItemType = in.readInt();

    // -1 restores null. Other values index the ITEM_TYPE constants, so their order must stay fixed
    // for stored parcels.
    mItemType = tmpItemType == -1 ? null : CreditTypes.ITEM_TYPE.values()[tmpItemType];
  }

  public CreditTypes.ITEM_TYPE getItemType()
  {
    return (CreditTypes.ITEM_TYPE)dispatchItemBaseAccess(230471);
  }

  public void setItemType(CreditTypes.ITEM_TYPE itemType)
  {
    dispatchItemBaseAccess(1152352, itemType);
  }

  @Override
  public int describeContents()
  {
    return ((Integer)dispatchItemBaseAccess(245065)).intValue();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dispatchItemBaseAccess(229731, dest, Integer.valueOf(flags));
  }

  public static final Parcelable.Creator<CreditInfoItemBase> CREATOR = new CreditInfoItemBaseCreator();

  // Routes accessor calls by their reduced code
  private Object dispatchItemBaseAccess(int defVal, Object... dispVals)
  {
    Object res = null;
    final int dispAdj = MersenneRandom.nextInt() ^ 0x586c8949;
    // A case runs only when the remainder is exactly 1, 2, 2465 or 11391. Any other remainder
    // returns null, so a getter then yields null and a setter changes nothing.
    switch (defVal % dispAdj) {
      case 1:
        res = this.mItemType;
        break;
      case 2:
        // dispVals[0] must be an ITEM_TYPE or null, otherwise the cast throws ClassCastException.
        this.mItemType = ((CreditTypes.ITEM_TYPE)dispVals[0]);
        break;
      case 2465:
        res = Integer.valueOf(0);
        break;
      case 11391:
      {
        Parcel dest = (Parcel)dispVals[0];
        final int flags = ((Integer)dispVals[1]).intValue();
        // This int is what every subclass parcel starts with, and the Parcel constructor reads it
        // back first.
        dest.writeInt(this.mItemType == null ? -1 : this.mItemType.ordinal());
        break;
      }
      default:
        return null;
    }
    return res;
  }

  public Object dispatch(int defVal, Object... dispVals)
  {
    return dispatchItemBaseAccess(defVal, dispVals);
  }
}
