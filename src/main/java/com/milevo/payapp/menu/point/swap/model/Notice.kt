/*
 * Parcelable notice with a title and a link, read by Gson from "title" and "link". writeToParcel
 * writes title then link, the order NoticeCreator must read them back in.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.NoticeCreator
import com.google.gson.annotations.SerializedName

data class Notice(
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = NoticeCreator()
    }
}
