package com.milevo.payapp.model.home.financev2.products.hotkeyword

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.KeywordCreator

/**
 * One hot keyword chip of the finance home: its text, the page it opens and whether it is drawn underlined.
 */
data class Keyword(
    @SerializedName("title")
    @JvmField val title: String? = null,
    @SerializedName("url")
    @JvmField val url: String? = null,
    @SerializedName("underlineYn")
    @JvmField val underlineYn: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Same order as KeywordCreator reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(underlineYn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Keyword> = KeywordCreator()
    }
}
