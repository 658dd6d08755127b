package com.milevo.payapp.menu.invoice.main.model.v2.sudo

import android.os.Parcel
import android.os.Parcelable
import app.ui.SearchUrlCreator
import com.google.gson.annotations.SerializedName

/** The link to a utility's own customer search page: its title and address. */
data class SearchUrl(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchUrl> = SearchUrlCreator()
    }
}
