/*
 * Holds a title and a description string, filled by Gson, by the two-argument constructor or from
 * a Parcel. The setters, describeContents and writeToParcel go through dispatchNoItemAccess, which
 * chooses a case by the code's remainder against a divisor drawn from MersenneRandom. Parcel data
 * is the title followed by the description, and it is read back in the same order.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditInfoNoItemCreator;
import app.ui.MersenneRandom;

public class CreditInfoNoItem
    implements Parcelable
{
    @SerializedName("title")
    public String mTitle;
    
    @SerializedName("description")
    public String mDescription;
    
    public CreditInfoNoItem()
    {
    }
    
    public CreditInfoNoItem(String title, String desc)
    {
        this();
        mTitle = title;
        mDescription = desc;
    }

    //////////////////////////////////////////////
    // Setters
    public void setDescription(String description)
    {
        dispatchNoItemAccess(897621, description);
    }

    public void setTitle(String title)
    {
        dispatchNoItemAccess(594372, title);
    }
    
    
    //////////////////////////////////////////////
    // Parcelable implementation
    public CreditInfoNoItem(Parcel in)
    {
        mTitle = in.readString();
        mDescription = in.readString();
    }

    @Override
    public int describeContents()
    {
        return ((Integer)dispatchNoItemAccess(851565)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dispatchNoItemAccess(909011, dest, Integer.valueOf(flags));
    }
    
    public static final Parcelable.Creator<CreditInfoNoItem> CREATOR = new CreditInfoNoItemCreator();

    public Object dispatch(int defVal, Object... args)
    {
        return dispatchNoItemAccess(defVal, args);
    }

    // Routes accessor calls by their reduced code
    private Object dispatchNoItemAccess(final int defVal, final Object... args) 
    {
        // The result is typed Integer, so only the describeContents case returns a value. The
        // setter and write cases return null.
        Integer a = null;
        
        final int dispAdj = MersenneRandom.nextInt() ^ 0x586c8949;
        switch (defVal % dispAdj)
        {
        case 1:
            // args[0] must be a String or null; any other type fails the cast with
            // ClassCastException.
            this.mDescription = ((String)args[0]);
            break;
        case 2:
            this.mTitle = ((String)args[0]);
            break;
        case 2465:
            a = Integer.valueOf(0);
            break;
        case 11391:
        {
            Parcel dest = (Parcel)args[0];
            final int flags = ((Integer)args[1]).intValue();
            // The order must match the Parcel constructor: title first, then description.
            dest.writeString(mTitle);
            dest.writeString(mDescription);
            break;
        }
        default:
            return null;
        }
        return a;
    }
}
