/*
 * Holds one optional setting item and carries it across an Android Parcel as its enum ordinal. The
 * getters, the setter, describeContents and writeToParcel each pass a fixed code to
 * dispatchSettingAccess. That method reduces the code modulo a value computed from
 * MersenneRandom.nextInt() and a constant, then runs the case matching the remainder. The public
 * dispatch method gives other classes the same routing. The Parcel constructor must read in the
 * order the write case writes, which here is a single int.
 */
package com.milevo.payapp.model.creditinfo.settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CreditInfoSettingCreator;
import app.ui.CreditTypes;
import app.ui.MersenneRandom;

/**
 * CreditInfo Setting Model
 */
public class CreditInfoSetting
    implements Parcelable
{
    public CreditTypes.SETTING_ITEM mSettingItem;

    public CreditInfoSetting()
    {
    }

    public CreditInfoSetting(Parcel in)
    {
        int tmpSettingItem = in.readInt();

        // -1 stands for no item. Any other value indexes the enum constants, so 2 restores
        // values()[2], and reordering the constants changes what stored parcels mean.
        mSettingItem = tmpSettingItem == -1 ? null : CreditTypes.SETTING_ITEM.values()[tmpSettingItem];
    }
    
    public CreditInfoSetting(CreditTypes.SETTING_ITEM settingItem)
    {
        this();
        // A null item is allowed here; writeToParcel then writes -1 for it.
        mSettingItem = settingItem;
    }
    
    ////////////////////////////////////////////////
    // Getters/Setters
    public CreditTypes.SETTING_ITEM getSettingItem()
    {
        return (CreditTypes.SETTING_ITEM)dispatchSettingAccess(436681);
    }

    public void setSettingItem(CreditTypes.SETTING_ITEM settingItem)
    {
        dispatchSettingAccess(206213, settingItem);
    }

    public String getSettingItemTitle()
    {
        return (String)dispatchSettingAccess(278992);
    }

    ////////////////////////////////////////////////
    // Parcelable implementation
    @Override
    public int describeContents()
    {
        return ((Integer)dispatchSettingAccess(1009255)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dispatchSettingAccess(1151611, dest, Integer.valueOf(flags));
    }
    
    public static final Parcelable.Creator<CreditInfoSetting> CREATOR = new CreditInfoSettingCreator();

    // Routes accessor calls by their reduced code
    private Object dispatchSettingAccess(int defVal, Object... dispVals)
    {
        Object res = null;
        
        // Each call draws a new value, so the divisor, and with it the case that runs, depends on
        // the generator's state at the moment of the call. Every code passed in is positive, so
        // the Java remainder is never negative whatever the divisor's sign.
        final int dispAdj = MersenneRandom.nextInt() ^ 0x586c8949;
        switch (defVal % dispAdj) {
        case 1:
            res = mSettingItem;
            break;
        case 2:
            // With no item the title is an empty string rather than null, so callers can use the
            // result directly.
            if (this.mSettingItem == null) {
                res = "";
            } else {
                res = this.mSettingItem.getSettingItemTitle();
            }
            break;
        case 3:
            mSettingItem = ((CreditTypes.SETTING_ITEM)dispVals[0]);
            break;
        case 2465:
            res = Integer.valueOf(0);
            break;
        case 11391:
        {
            Parcel parcel = (Parcel)dispVals[0];
            final int flags = ((Integer)dispVals[1]).intValue();
            // Writes the ordinal, or -1 for null, in the form the Parcel constructor reads back.
            parcel.writeInt(mSettingItem == null ? -1 : mSettingItem.ordinal());
            break;
        }
        default:
            return null;
        }
        return res;
    }

  public Object dispatch(int defVal, Object... dispVals)
  {
    return dispatchSettingAccess(defVal, dispVals);
  }  
}
