/*
 * Parcelable creator that rebuilds DocumentInfo objects by handing the whole Parcel to the
 * DocumentInfo constructor, and allocates typed arrays when the framework asks for them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24PossibleSubmitItems;

public class DocumentInfoCreator implements Parcelable.Creator<InvoiceGov24PossibleSubmitItems.DocumentInfo> {
    @Override
    public InvoiceGov24PossibleSubmitItems.DocumentInfo createFromParcel(Parcel source) {
        return new InvoiceGov24PossibleSubmitItems.DocumentInfo(source);
    }

    @Override
    public InvoiceGov24PossibleSubmitItems.DocumentInfo[] newArray(int size) {
        // Returns an array of the requested size whose elements are all null.
        return new InvoiceGov24PossibleSubmitItems.DocumentInfo[size];
    }
}
