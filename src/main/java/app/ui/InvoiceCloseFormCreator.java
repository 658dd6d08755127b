package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.invoice.InvoiceCloseForm;

public class InvoiceCloseFormCreator implements Parcelable.Creator<InvoiceCloseForm> {
    @Override
    public InvoiceCloseForm createFromParcel(Parcel source) {
        return new InvoiceCloseForm(source);
    }

    @Override
    public InvoiceCloseForm[] newArray(int size) {
        return new InvoiceCloseForm[size];
    }
}
