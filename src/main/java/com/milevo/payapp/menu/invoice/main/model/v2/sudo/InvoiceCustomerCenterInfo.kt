package com.milevo.payapp.menu.invoice.main.model.v2.sudo

import android.os.Parcel
import android.os.Parcelable
import app.ui.InvoiceCustomerCenterInfoCreator
import com.google.gson.annotations.SerializedName

/** Where a customer of a utility can ask about a bill: a guide text, a search page and the offices. */
data class InvoiceCustomerCenterInfo(
    @SerializedName("text")
    val text: String?,
    @SerializedName("searchUrl")
    val searchUrl: SearchUrl?,
    @SerializedName("offices")
    val offices: InvoiceCustomerOffices?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (searchUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            searchUrl.writeToParcel(parcel, flags)
        }
        if (offices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offices.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceCustomerCenterInfo> = InvoiceCustomerCenterInfoCreator()
    }
}
