/*
 * Holds one key and value string pair that Gson fills from the "key" and "value" JSON fields and
 * that Android can parcel. The setters and the Parcelable methods each pass a call code to
 * dispatch, which picks a branch from that code's remainder against a runtime value. The Parcel
 * constructor reads the two strings in the same order the write branch writes them.
 */
package com.milevo.payapp.menu.mealticket.deliverable.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DisplayKeyValueMessageCreator;
import app.ui.MersenneRandom;

public class DisplayKeyValueMessage implements Parcelable {
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("value")
    @Expose
    public String value;

    public static final Creator<DisplayKeyValueMessage> CREATOR = new DisplayKeyValueMessageCreator();

    /**
     * Reads key before value; this order must match the write branch in dispatch, or the two
     * fields swap.
     */
    public DisplayKeyValueMessage(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public DisplayKeyValueMessage() {}

    public void setKey(String key) {
        dispatch(206211, key);
    }

    public void setValue(String value) {
        dispatch(473072, value);
    }

    @Override
    public int describeContents() {
        // The unboxing cast needs a non-null Integer, so a null result from dispatch would throw
        // NullPointerException.
        return (Integer) dispatch(402755);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(1078831, dest, flags);
    }

    public Object handle(int i, Object... oo) {
        return dispatch(i, oo);
    }

    // Selects the operation from the call code.
    private Object dispatch(int i, Object... oo) {
        switch(i % (0x586c8949 ^ MersenneRandom.nextInt())){
            case 1:
                this.key = (String)oo[0];
                return null;
            case 2:
                this.value = (String)oo[0];
                return null;
            case 2465:
                return 0;
            case 11391:
                ((Parcel) oo[0]).writeString(this.key);
                ((Parcel) oo[0]).writeString(this.value);
                break;
            default:
                return null;
        }
        return null;
    }
}
