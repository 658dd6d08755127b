/*
 * A Banner subclass that adds an enabled flag, filled by Gson from "enabled" or read from a
 * Parcel. isEnabled, setEnabled, describeContents and writeToParcel send fixed ids through handle.
 * handle answers for remainders 11, 12, 2465 and 11391 against a run-time value and forwards the
 * rest to Banner.dispatch. writeToParcel first lets Banner write its part, then writes the flag as
 * one byte followed by eight strings. The Parcel constructor reads in the same order after
 * super(parcel).
 */
package com.milevo.payapp.model.common.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.CollectionViewOptionCreator;
import app.ui.MersenneRandom;

public class CollectionViewOption extends Banner {
    @SerializedName(value="enabled") public boolean mEnabled;

    // Routes a call by the remainder of its id against the runtime key; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        Object result;
        int index = id % (0x586C8949 ^ MersenneRandom.nextInt());
        switch(index) {
            case 11: {
                result = Boolean.valueOf(this.mEnabled);
                break;
            }
            case 12: {
                // args[0] must be a Boolean; a null value throws NullPointerException on unboxing.
                this.mEnabled = ((Boolean)args[0]).booleanValue();
                result = null;
                break;
            }
            case 2465: {
                result = Integer.valueOf(0);
                break;
            }
            case 11391: {
                Parcel parcel = (Parcel)args[0];
                int flags = ((Integer)args[1]).intValue();
                // The superclass part goes first because the Parcel constructor calls
                // super(parcel) before reading the flag; the two sides must stay in step.
                super.writeToParcel(parcel, flags);
                // The flag becomes 1 or 0 because it is written as a single byte.
                int enabledByte = this.mEnabled ? 1 : 0;
                parcel.writeByte(((byte)enabledByte));
                // These eight strings follow the byte in the same order the constructor reads
                // them.
                parcel.writeString(this.mImgUrl);
                parcel.writeString(this.mUrl);
                parcel.writeString(this.mLinkType);
                parcel.writeString(this.mLoginType);
                parcel.writeString(this.mTitle);
                parcel.writeString(this.gaCategory);
                parcel.writeString(this.gaAction);
                parcel.writeString(this.gaLabel);
                result = null;
                break;
            }
            default: {
                // Forwards the remainder, not the original id, to Banner.
                return super.dispatch(index, args);
            }
        }

        return result;
    }

    public void setEnabled(boolean enabled) {
        this.handle(1152362, new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public int describeContents() {
        return ((Integer) this.handle(414885)).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.handle(690671, new Object[]{parcel, Integer.valueOf(flags)});
    }

    public boolean isEnabled() {
        return ((Boolean) this.handle(279001)).booleanValue();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    public static final Parcelable.Creator<CollectionViewOption> CREATOR;

    static {
        CREATOR = new CollectionViewOptionCreator();
    }

    public CollectionViewOption() {
        super();
    }

    public CollectionViewOption(Parcel parcel) {
        super(parcel);
        boolean enabled = true;
        // Any nonzero byte reads as true and only 0 gives false, so a written 1 comes back as
        // true.
        if(parcel.readByte() == 0) {
            enabled = false;
        }

        this.mEnabled = enabled;
        this.mImgUrl = parcel.readString();
        this.mUrl = parcel.readString();
        this.mLinkType = parcel.readString();
        this.mLoginType = parcel.readString();
        this.mTitle = parcel.readString();
        this.gaCategory = parcel.readString();
        this.gaAction = parcel.readString();
        this.gaLabel = parcel.readString();
    }
}
