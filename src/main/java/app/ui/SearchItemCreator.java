/*
 * Rebuilds a register search item from a Parcel by reading four strings and then a selection flag,
 * and allocates typed arrays of that item as Parcelable.Creator requires.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.register.InvoiceGov24RegisterSearchItem;

public class SearchItemCreator implements Parcelable.Creator<InvoiceGov24RegisterSearchItem> {
    @Override
    public InvoiceGov24RegisterSearchItem createFromParcel(Parcel in) {
        // The reads must follow the order in which the item was written; swapping two strings
        // would silently put values in the wrong fields.
        String documentCode = in.readString();
        String name = in.readString();
        String institution = in.readString();
        String description = in.readString();
        // The flag arrives as an int, and any nonzero value counts as selected.
        boolean selected = in.readInt() != 0;
        return new InvoiceGov24RegisterSearchItem(documentCode, name, institution, description, selected);
    }

    @Override
    public InvoiceGov24RegisterSearchItem[] newArray(int size) {
        return new InvoiceGov24RegisterSearchItem[size];
    }
}
