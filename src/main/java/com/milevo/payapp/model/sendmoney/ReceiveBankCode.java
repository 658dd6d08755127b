/*
 * Holds one key and value pair of strings for a receiving bank code, filled from JSON by Gson and
 * passed between components as a Parcelable. The getters, setters, describeContents and
 * writeToParcel each send a fixed operation code to accessField. accessField picks the case from
 * the reduced index.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.ReceiveBankCodeCreator;

public class ReceiveBankCode implements Parcelable {
    public static final Parcelable.Creator<ReceiveBankCode> CREATOR = new ReceiveBankCodeCreator();

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("value")
    public String value;

    public ReceiveBankCode() {}

    /**
     * Reads key then value, the same order case 11391 writes them; swapping either side would
     * exchange the two fields after a round trip.
     */
    public ReceiveBankCode(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    // Reduces the operation code to a case index and performs the matching get, set or parcel step.
    private Object accessField(int op, Object... args) {
        // Unmatched indexes fall to default and return null, which getKey and getValue pass
        // straight back.
        switch ((op % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 1:
                return this.key;
            case 2:
                return this.value;
            case 3:
                this.key = (String) args[0];
                return null;
            case 4:
                this.value = (String) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            // Expects the Parcel in args[0] and a boxed Integer flags in args[1].
            case 11391:
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                dest.writeString(this.key);
                dest.writeString(this.value);
                return null;
            default:
                return null;
        }
    }

    public String getKey() {
        return (String) accessField(424551);
    }

    public void setKey(String key) {
        accessField(570113, key);
    }

    public String getValue() {
        return (String) accessField(642892);
    }

    public void setValue(String value) {
        accessField(1176614, value);
    }

    @Override
    public int describeContents() {
        return ((Integer) accessField(378495)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        accessField(666411, dest, Integer.valueOf(flags));
    }

    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
