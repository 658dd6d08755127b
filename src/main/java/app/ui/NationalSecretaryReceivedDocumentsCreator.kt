/*
 * Rebuilds NationalSecretaryReceivedDocuments from a parcel. It reads an optional banner, then an
 * optional document list, then a string list and then a single string. The read order must match
 * the order in which the fields were written, because a Parcel stores values by position and not
 * by name.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryBanner
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryReceivedDocuments
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocument

class NationalSecretaryReceivedDocumentsCreator : Parcelable.Creator<NationalSecretaryReceivedDocuments> {
    override fun createFromParcel(parcel: Parcel): NationalSecretaryReceivedDocuments {
        // A zero flag marks a null value
        val createFromParcel = if (parcel.readInt() == 0) null else NationalSecretaryBanner.CREATOR.createFromParcel(parcel)
        var documentList: ArrayList<InvoiceReceivedDocument>? = null
        // A nonzero flag means a list follows, stored as its count and then each document. A zero
        // flag leaves the list null, which is not the same as an empty list.
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            documentList = ArrayList(count)
            var index = 0
            // With a count of 3, documents are read at index 0, 1 and 2, and the loop stops when
            // index reaches 3.
            while (index != count) {
                documentList.add(InvoiceReceivedDocument.CREATOR.createFromParcel(parcel))
                index++
            }
        }
        val arrayListCreateStringArrayList = parcel.createStringArrayList()
        val string = parcel.readString()
        return NationalSecretaryReceivedDocuments(createFromParcel, documentList, arrayListCreateStringArrayList, string)
    }

    override fun newArray(i: Int): Array<NationalSecretaryReceivedDocuments?> {
        // Returns an array of the requested size in which every slot is null.
        return arrayOfNulls(i)
    }
}
