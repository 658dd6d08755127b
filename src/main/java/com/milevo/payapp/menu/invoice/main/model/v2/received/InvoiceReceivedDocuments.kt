/*
 * Holds the received-invoice screen data, filled from JSON by Gson using the keys in
 * SerializedName, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel flattens each field in a fixed order, and CREATOR supplies the object that
 * rebuilds it, so both must agree on that order.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.received

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceNotice
import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceRecommendationBanner

import app.ui.InvoiceReceivedDocumentsCreator

data class InvoiceReceivedDocuments(
        @SerializedName("deadlineDocuments") val deadlineDocumentList: List<InvoiceReceivedItem>? = null,
        @SerializedName("myDocuments") val receivedDocumentList: List<InvoiceReceivedDocument>? = null,
        @SerializedName("filterList") val filterList: List<InvoiceReceivedFilter>? = null,
        @SerializedName("tagList") val tagList: List<String>? = null,
        @SerializedName("noticeList") val noticeList: List<InvoiceNotice>? = null,
        @SerializedName("banner") val recommendationBanner: InvoiceRecommendationBanner? = null,
        @SerializedName("serviceName") val serviceName: String? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceReceivedDocuments> = InvoiceReceivedDocumentsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read contract, so reordering or adding a field breaks reading
     * unless the creator changes too.
     */
    override fun writeToParcel(dest:Parcel, flags:Int) {
        // Each nullable list is written as 1, size, elements, or as a lone 0 when null; two items
        // give 1, 2, item, item.
        deadlineDocumentList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        receivedDocumentList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        filterList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // Tags use the platform string-list encoding, with no presence flag.
        dest.writeStringList(tagList)
        noticeList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // The banner is a single object, so it gets a flag but no size.
        recommendationBanner?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(serviceName)
    }
}
