package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.invoice.InvoicePaymentDetail;

public class InvoicePaymentDetailCreator implements Parcelable.Creator<InvoicePaymentDetail> {
    @Override
    public InvoicePaymentDetail createFromParcel(Parcel source) {
        return new InvoicePaymentDetail(source);
    }

    @Override
    public InvoicePaymentDetail[] newArray(int size) {
        return new InvoicePaymentDetail[size];
    }
}
