/*
 * Holds a contact label and phone number for a meal ticket, read by Gson from the "contactUs" and
 * "contactUsNo" keys or passed between Android components as a Parcelable. The setters,
 * describeContents and writeToParcel each forward a fixed integer to onReceive, which reduces it
 * with a seed-derived modulus and runs the matching case. The Parcel constructor must read fields
 * in the same order that the write case emits them.
 */
package com.milevo.payapp.model.mealticket.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ContactCreator;
import app.ui.SwitchSeedProvider;

public class Contact implements Parcelable {
    public static final Parcelable.Creator<Contact> CREATOR = new ContactCreator();

    /**
     * ContactTitle
     */
    @SerializedName("contactUs")
    public String mContactUs;

    /**
     * Contact Tel
     */
    @SerializedName("contactUsNo")
    public String mContactUsTel;

    public Contact() {
    }

    public Contact(String contact, String tel) {
        mContactUs = contact;
        mContactUsTel = tel;
    }

    /**
     * Reads the label first and then the number, matching the two writeString calls in case 7511;
     * swapping either side would cross the fields.
     */
    public Contact(Parcel in) {
        mContactUs = in.readString();
        mContactUsTel = in.readString();
    }

    public void setContactUs(String contactUs) {
        onReceive(107521, contactUs);
    }

    public void setContactUsTel(String contactUsTel) {
        onReceive(268802, contactUsTel);
    }

    @Override
    public int describeContents() {
        return ((Integer) onReceive(747104)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        onReceive(614231, dest, Integer.valueOf(flags));
    }

    /**
     * Takes i modulo 0xa00ffc5f XORed with SwitchSeedProvider.seed(). Cases 1 and 2 store
     * objArr[0] as a String, 2144 yields 0, and any index that matches no case returns null.
     */
    private Object onReceive(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.seed())) {
            case 1:
                this.mContactUs = (String) objArr[0];
                break;
            case 2:
                this.mContactUsTel = (String) objArr[0];
                break;
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7511:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                parcel.writeString(this.mContactUs);
                parcel.writeString(this.mContactUsTel);
                break;
        }
        return obj;
    }

    public Object invoke(int $i, Object... $obj) {
        return onReceive($i, $obj);
    }
}
