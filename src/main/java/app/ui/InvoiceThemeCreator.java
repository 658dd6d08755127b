/*
 * Parcelable creator for InvoiceTheme that leaves all field reading to InvoiceTheme's Parcel
 * constructor and sizes arrays on request.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.invoice.InvoiceTheme;

public class InvoiceThemeCreator implements Parcelable.Creator<InvoiceTheme> {
    @Override
    public InvoiceTheme createFromParcel(Parcel source) {
        return new InvoiceTheme(source);
    }

    @Override
    public InvoiceTheme[] newArray(int size) {
        return new InvoiceTheme[size];
    }
}
