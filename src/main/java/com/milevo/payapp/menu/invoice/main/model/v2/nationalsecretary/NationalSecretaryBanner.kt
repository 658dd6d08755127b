/*
 * Banner model filled by Gson from the imageUrl and linkUrl keys and passed between components as
 * a Parcelable. writeToParcel writes both strings in declaration order, and CREATOR reads them
 * back in that same order, so adding a field means changing both sides together.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalSecretaryBanner(
    @SerializedName("imageUrl") val imageUrl: String?,

    @SerializedName("linkUrl") val linkUrl: String?
) : Parcelable {

    /**
     * Never returns null, because a missing linkUrl becomes "". Callers can therefore check for
     * emptiness instead of null.
     */
    fun getClickTarget(): String = linkUrl ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(linkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NationalSecretaryBanner> = object : Parcelable.Creator<NationalSecretaryBanner> {
            override fun createFromParcel(parcel: Parcel): NationalSecretaryBanner =
                NationalSecretaryBanner(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<NationalSecretaryBanner?> = arrayOfNulls(size)
        }
    }
}
