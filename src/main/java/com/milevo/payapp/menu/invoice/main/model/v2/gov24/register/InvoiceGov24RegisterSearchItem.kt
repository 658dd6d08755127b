/*
 * A search result for a document, mapped by Gson from JSON keys and passed between components as a
 * Parcelable, whose identity rests on its document code alone, while the selected flag can be
 * changed in place.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.gov24.register

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.SearchItemCreator
import app.ui.SeedProvider
import app.ui.StringDecoder

data class InvoiceGov24RegisterSearchItem @JvmOverloads constructor(
    @SerializedName("documentCode") val documentCode: String = "",
    @SerializedName("documentName") val name: String,
    @SerializedName("institutionName") val institution: String,
    @SerializedName("description") val description: String,
    @SerializedName("custom_is_selected") var isSelected: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceGov24RegisterSearchItem> = SearchItemCreator()
    }

    override fun describeContents(): Int = 0

    // Items are identified by their document code only
    override fun equals(other: Any?): Boolean {
        // Items with equal codes but different names or selection state compare equal, so toggling
        // isSelected does not change an item's identity.
        return other is InvoiceGov24RegisterSearchItem && documentCode == other.documentCode
    }

    /**
     * Hashes the decoded prefix joined with documentCode, leaving out the fields equals ignores.
     */
    override fun hashCode(): Int =
        (StringDecoder.decode("", (SeedProvider.seed() xor 0x5ab1).toShort()) + documentCode).hashCode()

    /**
     * Fields go out in this order; CREATOR must read them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentCode)
        parcel.writeString(name)
        parcel.writeString(institution)
        parcel.writeString(description)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
