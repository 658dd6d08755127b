/*
 * Rebuilds InvoiceReceivedDocument objects from a Parcel for Android's Parcelable machinery.
 * Branch 2250 reads one document and branch 7491 allocates an array, each reached from its
 * override through dispatchCreator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocument
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedItem

class InvoiceReceivedDocumentCreator : Parcelable.Creator<InvoiceReceivedDocument> {
    // Routes a call to its handler by key.
    private fun dispatchCreator(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                val parcel = os[0] as Parcel
                // Parcel reads are positional, so the string, then the item count, then that many
                // items must follow the written order. A count of 2 reads the next two
                // InvoiceReceivedItem entries.
                return InvoiceReceivedDocument(
                    parcel.readString(),
                    List(parcel.readInt()) { InvoiceReceivedItem.CREATOR.createFromParcel(parcel) }
                )
            }
            // The array holds size null slots for the caller to fill.
            7491 -> return arrayOfNulls<InvoiceReceivedDocument>(os[0] as Int)
            else -> return null
        }
    }

    override fun createFromParcel(parcel: Parcel): InvoiceReceivedDocument? =
        dispatchCreator(50770, parcel) as InvoiceReceivedDocument?

    override fun newArray(size: Int): Array<InvoiceReceivedDocument?> =
        dispatchCreator(941501, size) as Array<InvoiceReceivedDocument?>

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCreator(i, *os)

}
