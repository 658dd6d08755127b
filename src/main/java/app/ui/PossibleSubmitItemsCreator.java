/*
 * Parcelable creator for InvoiceGov24PossibleSubmitItems. It passes the parcel to that type's
 * Parcel constructor, which does all the reading, and allocates a typed array of the requested
 * size in newArray.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24PossibleSubmitItems;

public class PossibleSubmitItemsCreator implements Parcelable.Creator<InvoiceGov24PossibleSubmitItems> {
    @Override
    public InvoiceGov24PossibleSubmitItems createFromParcel(Parcel source) {
        return new InvoiceGov24PossibleSubmitItems(source);
    }

    @Override
    public InvoiceGov24PossibleSubmitItems[] newArray(int size) {
        return new InvoiceGov24PossibleSubmitItems[size];
    }
}
