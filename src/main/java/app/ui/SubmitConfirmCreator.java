/*
 * Android's Parcelable.Creator contract for InvoiceGov24SubmitConfirm: createFromParcel hands the
 * Parcel to that class's own constructor, and newArray allocates an array of null slots.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitConfirm;

public class SubmitConfirmCreator implements Parcelable.Creator<InvoiceGov24SubmitConfirm> {
    @Override
    public InvoiceGov24SubmitConfirm createFromParcel(Parcel source) {
        return new InvoiceGov24SubmitConfirm(source);
    }

    @Override
    public InvoiceGov24SubmitConfirm[] newArray(int size) {
        return new InvoiceGov24SubmitConfirm[size];
    }
}
