/*
 * Rebuilds an InvoiceCustomerCenterInfo from a Parcel by reading values in a fixed order: a
 * string, then two optional nested objects. Each nested object is preceded by an int presence
 * flag. The writing side has to use the same order, or later reads go out of step.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerCenterInfo
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerOffices
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.SearchUrl

class InvoiceCustomerCenterInfoCreator : Parcelable.Creator<InvoiceCustomerCenterInfo> {
    override fun createFromParcel(parcel: Parcel): InvoiceCustomerCenterInfo {
        val text = parcel.readString()
        var searchUrl: SearchUrl? = null
        // A zero flag means no SearchUrl was written, so nothing more is read and it stays null.
        if (parcel.readInt() != 0) {
            searchUrl = SearchUrl.CREATOR.createFromParcel(parcel)
        }
        val invoiceCustomerOffices: InvoiceCustomerOffices?
        if (parcel.readInt() != 0) {
            invoiceCustomerOffices = InvoiceCustomerOffices.CREATOR.createFromParcel(parcel)
        } else {
            invoiceCustomerOffices = null
        }
        return InvoiceCustomerCenterInfo(text, searchUrl, invoiceCustomerOffices)
    }

    override fun newArray(size: Int): Array<InvoiceCustomerCenterInfo?> {
        return arrayOfNulls(size)
    }
}
