/*
 * Parcelable creator for InvoiceThemeAndDate. createFromParcel hands the whole Parcel to that
 * class's Parcel constructor, and newArray allocates an array of nulls of the given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.invoice.InvoiceThemeAndDate;

public class InvoiceThemeAndDateCreator implements Parcelable.Creator<InvoiceThemeAndDate> {
    @Override
    public InvoiceThemeAndDate createFromParcel(Parcel source) {
        return new InvoiceThemeAndDate(source);
    }

    @Override
    public InvoiceThemeAndDate[] newArray(int size) {
        return new InvoiceThemeAndDate[size];
    }
}
