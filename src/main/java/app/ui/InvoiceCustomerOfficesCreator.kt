/*
 * Rebuilds InvoiceCustomerOffices from a Parcel by reading, in order, a string, a presence flag,
 * and, when present, a count and that many CustomerCenterInfo entries.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.CustomerCenterInfo
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerOffices
import java.util.ArrayList

class InvoiceCustomerOfficesCreator : Parcelable.Creator<InvoiceCustomerOffices> {
    override fun createFromParcel(parcel: Parcel): InvoiceCustomerOffices {
        val customerCenters: ArrayList<CustomerCenterInfo>?
        val readString = parcel.readString()
        // A 0 flag means the list was written as null. Any other value means a count follows.
        if (parcel.readInt() == 0) {
            customerCenters = null
        } else {
            val count = parcel.readInt()
            val arrayList = ArrayList<CustomerCenterInfo>(count)
            // Entries are read one after another by CustomerCenterInfo.CREATOR. Count 0 gives an
            // empty list, not null.
            for (index in 0 until count) {
                arrayList.add(CustomerCenterInfo.CREATOR.createFromParcel(parcel))
            }
            customerCenters = arrayList
        }
        return InvoiceCustomerOffices(readString, customerCenters)
    }

    override fun newArray(size: Int): Array<InvoiceCustomerOffices?> {
        return arrayOfNulls(size)
    }
}
