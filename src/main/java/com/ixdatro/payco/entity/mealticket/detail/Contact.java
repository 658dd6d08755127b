/*
 * Holds a customer-contact name and phone number that Gson fills from JSON and that Android can
 * carry as a Parcel. Both setters and both Parcelable methods pass a numeric id to one private
 * dispatcher, which chooses a branch from the id's remainder under a key-derived divisor.
 */
package com.ixdatro.payco.entity.mealticket.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ContactCreator;
import app.ui.MersenneRandom;

public class Contact implements Parcelable {
    // 고객센터 정보
    @SerializedName("contactUs")
    public String mContactUs;
    @SerializedName("contactUsNo")
    public String mContactUsTel;

    public Contact() {}

    /**
     * Reads the two strings in the same order the dispatcher's write branch writes them, so
     * changing the order on only one side would swap the fields on restore.
     */
    public Contact(Parcel in) {
        mContactUs = in.readString();
        mContactUsTel = in.readString();
    }

    public Contact(String contactUs, String contactUsTel) {
        mContactUs = contactUs;
        mContactUsTel = contactUsTel;
    }

    private Object contactDispatch(int id,Object...param) {
        Parcel dest = null;
        int flags = 0;

        // The divisor is 0x586c8949 XOR MersenneRandom.getKey(), so which case an id reaches
        // depends on that key; a remainder that matches no case returns null, and a zero divisor
        // would throw ArithmeticException.
        switch (id % (0x586c8949 ^ MersenneRandom.getKey())) {
            case 2465: // describeContent
                return 0;
            case 11391:
                dest = (Parcel) param[0];
                flags = (int) param[1];

                dest.writeString(mContactUs);
                dest.writeString(mContactUsTel);

                break;
            case 1:
                String contactUs = (String) param[0];

                mContactUs = contactUs;
                break;
            case 2:
                String contactUsTel = (String) param[0];
                mContactUsTel = contactUsTel;
                break;
        }
        return null;
    }

    @Override
    public int describeContents() {
        // The int cast unboxes the returned object, so a null result here throws
        // NullPointerException.
        return (int) contactDispatch(1033515);
    }

    public void setContactUsTel(String contactUsTel) {
        contactDispatch(861232, contactUsTel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        contactDispatch(605761, dest,flags);
    }

    public static final Creator<Contact> CREATOR = new ContactCreator();
    public Object dispatch(int i, Object... params) {
        return contactDispatch(i,params);
    }

    public void setContactUs(String contactUs) {
        contactDispatch(727801, contactUs);
    }
}
