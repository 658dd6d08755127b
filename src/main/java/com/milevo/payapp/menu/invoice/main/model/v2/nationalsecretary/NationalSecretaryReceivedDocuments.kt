/*
 * Maps a JSON response with a banner, received documents, guide texts and a terms group code, and
 * writes it to an Android Parcel, while building it back from a Parcel is left to
 * NationalSecretaryReceivedDocumentsCreator.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocument
import app.ui.NationalSecretaryReceivedDocumentsCreator

data class NationalSecretaryReceivedDocuments(
    @SerializedName("banner") val banner: NationalSecretaryBanner?,

    @SerializedName("list") val receivedDocuments: List<InvoiceReceivedDocument>?,

    @SerializedName("guideTextList") val guideTexts: List<String>?,

    @SerializedName("termsGroupCode") val termsGroupCode: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order: banner, document list, guide texts, then terms code.
     * Any reader must consume them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag goes first so a reader can tell a null banner from one whose fields
        // follow.
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
        if (receivedDocuments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items. For example, two documents write 1, then 2, then
            // each document in turn.
            parcel.writeInt(receivedDocuments.size)
            receivedDocuments.forEach { it.writeToParcel(parcel, flags) }
        }
        // Android's writeStringList records null on its own, so no presence flag is written here.
        parcel.writeStringList(guideTexts)
        parcel.writeString(termsGroupCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NationalSecretaryReceivedDocuments> =
            NationalSecretaryReceivedDocumentsCreator()
    }
}
