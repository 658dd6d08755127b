package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.addressbook.Contact;

/**
 * 주소록 데이터 Creator
 */
public class ContactCreator2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new Contact(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new Contact[size];
    }
}
