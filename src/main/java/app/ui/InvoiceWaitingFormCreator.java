/*
 * Parcelable creator for InvoiceWaitingForm. It passes the Parcel straight to InvoiceWaitingForm's
 * Parcel constructor and allocates arrays of the requested length on demand.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.invoice.InvoiceWaitingForm;

public class InvoiceWaitingFormCreator implements Parcelable.Creator<InvoiceWaitingForm> {
    @Override
    public InvoiceWaitingForm createFromParcel(Parcel source) {
        return new InvoiceWaitingForm(source);
    }

    @Override
    public InvoiceWaitingForm[] newArray(int size) {
        return new InvoiceWaitingForm[size];
    }
}
