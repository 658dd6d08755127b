/*
 * Describes an image by URL, width and height, filled by Gson from "url", "width" and "height" or
 * read back from a Parcel. The width and height getters and setters, describeContents and
 * writeToParcel send fixed ids through handle, which switches on the remainder of the id against a
 * run-time value. Unlike the other handlers here, it has no superclass to forward to, so unmatched
 * remainders give null. Parcel output is URL, then width, then height, and the Parcel constructor
 * reads them in that order.
 */
package com.milevo.payapp.model.common.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CollectionImageCreator;
import app.ui.MersenneRandom;

public class CollectionImage implements Parcelable {
    @SerializedName(value="height") public int mImageHeight;
    @SerializedName(value="url") public String mImageUrl;
    @SerializedName(value="width") public int mImageWidth;

    // Routes a call by the remainder of its id against the runtime key.
    private Object handle(int id, Object... args) {
        Object result;
        switch(id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Getter cases box the int field so it fits the Object return type.
                result = Integer.valueOf(this.mImageHeight);
                break;
            }
            case 2: {
                result = Integer.valueOf(this.mImageWidth);
                break;
            }
            case 3: {
                // Setter cases unbox args[0], which must be an Integer; a null value throws
                // NullPointerException on unboxing.
                this.mImageHeight = ((Integer)args[0]).intValue();
                result = null;
                break;
            }
            case 4: {
                this.mImageWidth = ((Integer)args[0]).intValue();
                result = null;
                break;
            }
            case 2465: {
                result = Integer.valueOf(0);
                break;
            }
            case 11391: {
                Parcel parcel = (Parcel)args[0];
                ((Integer)args[1]).intValue();
                // Width is written before height and read back in that order; swapping one side
                // alone swaps the dimensions.
                parcel.writeString(this.mImageUrl);
                parcel.writeInt(this.mImageWidth);
                parcel.writeInt(this.mImageHeight);
                result = null;
                break;
            }
            default: {
                // No superclass dispatch exists here, so an unmatched remainder simply returns
                // null.
                result = null;
            }
        }

        return result;
    }

    public void setImageHeight(int height) {
        // The int is boxed so it can travel through the Object varargs.
        this.handle(206214, new Object[]{Integer.valueOf(height)});
    }

    @Override
    public int describeContents() {
        return ((Integer) this.handle(1094165)).intValue();
    }

    public void setImageWidth(int width) {
        this.handle(1164483, new Object[]{Integer.valueOf(width)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.handle(1115221, new Object[]{parcel, Integer.valueOf(flags)});
    }

    public int getImageWidth() {
        return ((Integer) this.handle(727801)).intValue();
    }

    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    public int getImageHeight() {
        return ((Integer) this.handle(169822)).intValue();
    }

    public static final Parcelable.Creator<CollectionImage> CREATOR;

    static {
        CREATOR = new CollectionImageCreator();
    }

    public CollectionImage() {
        super();
    }

    public CollectionImage(Parcel parcel) {
        super();
        this.mImageUrl = parcel.readString();
        this.mImageWidth = parcel.readInt();
        this.mImageHeight = parcel.readInt();
    }
}
