/*
 * Holds a register-info payload whose properties Gson fills from the JSON keys in the annotations,
 * and lets it be passed between Android components as a Parcelable. writeToParcel writes the four
 * nullable strings in declaration order and then the infos list. Any reader, such as the CREATOR,
 * must read them back in exactly that order.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.sudo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.creditinfo.LabelValue

import app.ui.InvoiceSeoulSudoRegisterInfoCreator

public data class InvoiceSeoulSudoRegisterInfo(
    @SerializedName("serviceName") public val serviceName: String?,
    @SerializedName("title") public val title: String?,
    @SerializedName("message") public val message: String?,
    @SerializedName("register") public val registerName: String?,
    @SerializedName("infos") public val infos: List<LabelValue>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(serviceName)
        writeString(title)
        writeString(message)
        writeString(registerName)
        // A leading 0/1 marks whether the list is present
        if (infos == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count precedes the items so a reader knows how many parcelables follow. A
            // two-item list writes 1, 2, item, item, and an empty list writes 1, 0.
            writeInt(infos.size)
            for (i in infos) {
                writeParcelable(i, flags)
            }
        }
    }

    public companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<InvoiceSeoulSudoRegisterInfo> = InvoiceSeoulSudoRegisterInfoCreator()
    }
}
