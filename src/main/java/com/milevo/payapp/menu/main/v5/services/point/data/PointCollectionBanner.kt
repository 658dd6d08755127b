/*
 * One point banner with nine nullable strings that Gson fills from JSON. Kotlin's default values
 * make every field "" when the banner is built in code without arguments. The has flags are
 * computed each time they are read and are true only for non-empty text.
 */
package com.milevo.payapp.menu.main.v5.services.point.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PointCollectionBannerCreator

data class PointCollectionBanner(
        @SerializedName("title")
        val title: String? = "",

        @SerializedName("contents")
        val contents: String? = "",

        @SerializedName("buttonText")
        val buttonText: String? = "",

        @SerializedName("modalTitle")
        val modalTitle: String? = "",

        @SerializedName("modalContents")
        val modalContents: String? = "",

        @SerializedName("imageUrl")
        val imageUrl: String? = "",

        @SerializedName("imageCdnUrl")
        val imageCdnUrl: String? = "",

        @SerializedName("linkUrl")
        val linkUrl: String? = "",

        @SerializedName("target")
        val target: String? = ""
) : Parcelable {

    /**
     * Null and "" both give false.
     */
    val hasTitle: Boolean
        get() = !title.isNullOrEmpty()

    /**
     * Looks only at imageUrl; imageCdnUrl does not affect this flag.
     */
    val hasImage: Boolean
        get() = !imageUrl.isNullOrEmpty()

    val hasLink: Boolean
        get() = !linkUrl.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nine strings in declaration order. Any reader of this parcel must take them in the same
     * order, so a new field has to be added on both sides at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(contents)
            writeString(buttonText)
            writeString(modalTitle)
            writeString(modalContents)
            writeString(imageUrl)
            writeString(imageCdnUrl)
            writeString(linkUrl)
            writeString(target)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointCollectionBanner> = PointCollectionBannerCreator()
    }
}
