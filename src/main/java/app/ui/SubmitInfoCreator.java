/*
 * Recreates InvoiceGov24SubmitInfo from a Parcel through its Parcel constructor and supplies
 * arrays of the requested size, each slot still null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitInfo;

public class SubmitInfoCreator implements Parcelable.Creator<InvoiceGov24SubmitInfo> {
    @Override
    public InvoiceGov24SubmitInfo createFromParcel(Parcel source) {
        return new InvoiceGov24SubmitInfo(source);
    }

    @Override
    public InvoiceGov24SubmitInfo[] newArray(int size) {
        return new InvoiceGov24SubmitInfo[size];
    }
}
