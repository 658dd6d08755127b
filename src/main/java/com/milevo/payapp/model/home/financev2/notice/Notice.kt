package com.milevo.payapp.model.home.financev2.notice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One line of the finance home's rolling notice: its text and the page it links to.
 */
data class Notice(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = object : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel): Notice = Notice(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
        }
    }
}
