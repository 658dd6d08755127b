/*
 * Holds a received-invoice document, an optional date plus a list of received items, as a
 * Parcelable model. Both writeToParcel and handle go through the private dispatch, which reduces
 * the key by a seed-derived modulus and picks a branch by the result. The branches return the date
 * or zero, compare, hash, stringify or write the parcel, and other reduced keys go to the base
 * class.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.received

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.BaseModel
import app.ui.DispatchKey
import app.ui.InvoiceReceivedDocumentCreator

data class InvoiceReceivedDocument(
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("list")
        val receivedItemList: List<InvoiceReceivedItem> = emptyList()
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatch(1200131, parcel, flags)
    }

    override fun handle(key: Int, vararg x: Any?): Any? {
        return dispatch(key, *x)
    }

    /**
     * Rebuilding instances from a parcel is delegated to InvoiceReceivedDocumentCreator.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceReceivedDocument> by InvoiceReceivedDocumentCreator()

    // Maps a keyed call to the matching member; unknown keys go on to the base class.
    private fun dispatch(key: Int, vararg x: Any?): Any? {
        /**
         * The modulus depends on DispatchKey.seed() at run time, so the branch a key reaches isn't
         * fixed by the key alone.
         */
        val index = key % (0x586c8949 xor DispatchKey.seed())
        when (index) {
            2 -> {
                return date
            }
            2465 -> {
                return 0
            }
            2794 -> {
                val other = x[0]
                // Lists compare element by element, so equal items in the same order match.
                return this === other || other is InvoiceReceivedDocument && other.date == date && other.receivedItemList == receivedItemList
            }
            6430 -> {
                // A null date counts as 0; with an empty list this gives 0 * 31 + 1 = 1.
                return (date?.hashCode() ?: 0) * 31 + receivedItemList.hashCode()
            }
            10768 -> {
                return toString()
            }
            11391 -> {
                val parcel = x[0] as Parcel
                val flags = x[1] as Int
                parcel.writeString(date)
                // The count precedes the items, so a reader must take the date, then the count,
                // then that many items.
                parcel.writeInt(receivedItemList.size)
                receivedItemList.forEach { it.writeToParcel(parcel, flags) }
                return null
            }
        }
        /**
         * The reduced index, not the original key, is forwarded.
         */
        return super.handle(index, *x)
    }
}
