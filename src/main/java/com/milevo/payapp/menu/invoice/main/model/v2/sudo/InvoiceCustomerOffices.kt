package com.milevo.payapp.menu.invoice.main.model.v2.sudo

import android.os.Parcel
import android.os.Parcelable
import app.ui.InvoiceCustomerOfficesCreator
import com.google.gson.annotations.SerializedName

/** The customer centers (offices) of a utility, under a heading. */
data class InvoiceCustomerOffices(
    @SerializedName("title")
    val title: String?,
    @SerializedName("list")
    val list: List<CustomerCenterInfo>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceCustomerOffices> = InvoiceCustomerOfficesCreator()
    }
}
