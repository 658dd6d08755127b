package com.milevo.payapp.menu.invoice.main.model.v2.sudo

import android.os.Parcel
import android.os.Parcelable
import app.ui.CustomerCenterInfoCreator
import com.google.gson.annotations.SerializedName

/** One customer center (office) of a utility: its name, the area it serves and its phone contact. */
data class CustomerCenterInfo(
    @SerializedName("name")
    val name: String?,
    @SerializedName("range")
    val range: String?,
    @SerializedName("contact")
    val contact: String?,
) : Parcelable {

    /** The contact as a dialable number: its digits only. */
    fun getPhoneNumber(): String? = contact?.filter { it.isDigit() }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(range)
        parcel.writeString(contact)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerCenterInfo> = CustomerCenterInfoCreator()
    }
}
