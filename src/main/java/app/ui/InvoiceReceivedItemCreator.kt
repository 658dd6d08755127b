/*
 * Rebuilds InvoiceReceivedItem objects from a Parcel and allocates arrays of them. Both Creator
 * methods pass a selector and their argument to dispatchCase and cast what it returns. The
 * remainder 2250 branch reads the fields and the 7491 branch builds the array.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedItem

/**
 * InvoiceReceivedItem 의 Parcelable.Creator.
 */
class InvoiceReceivedItemCreator : Parcelable.Creator<InvoiceReceivedItem> {
    
    override fun createFromParcel(parcel: Parcel): InvoiceReceivedItem {
        return dispatchCase(1178860, parcel) as InvoiceReceivedItem
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<InvoiceReceivedItem?> =
        dispatchCase(444171, size) as Array<InvoiceReceivedItem?>

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                val parcel = os[0] as Parcel
                // Reads eight strings and then two string lists, in that order. Parcel fields
                // carry no names, so this order must match the order they were written in, or
                // values land in the wrong fields.
                return InvoiceReceivedItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }
            // Returns an array of the requested size with every slot null, which is what newArray
            // must provide.
            7491 -> return arrayOfNulls<InvoiceReceivedItem>(os[0] as Int)
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
