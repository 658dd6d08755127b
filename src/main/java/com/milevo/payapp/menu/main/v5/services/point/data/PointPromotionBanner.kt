/*
 * Holds one point promotion banner, mapped from JSON by Gson field names and passed between
 * Android components as a Parcelable. Every field is nullable with a default, so the OrEmpty
 * getters replace null with an empty string or list, and the has getters report whether a value is
 * both non-null and non-empty. writeToParcel writes the seven fields in a fixed order, and the
 * external CREATOR must read them back in that same order.
 */
package com.milevo.payapp.menu.main.v5.services.point.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PointPromotionBannerCreator

data class PointPromotionBanner(
        @SerializedName("brandName")
        val brandName: String? = "",

        @SerializedName("title")
        val title: String? = "",

        @SerializedName("subtitle")
        val subtitle: String? = "",

        @SerializedName("url")
        val url: String? = "",

        @SerializedName("imageUrl")
        val imageUrl: String? = "",

        @SerializedName("tags")
        val tags: List<String>? = arrayListOf(),

        @SerializedName("gaEventName")
        val gaEventName: String? = ""
) : Parcelable {

    val brandNameOrEmpty: String
        get() = brandName ?: ""

    val titleOrEmpty: String
        get() = title ?: ""

    val subtitleOrEmpty: String
        get() = subtitle ?: ""

    val urlOrEmpty: String
        get() = url ?: ""

    val imageUrlOrEmpty: String
        get() = imageUrl ?: ""

    val tagsOrEmpty: List<String> 
        get() = tags ?: emptyList()

    val gaEventNameOrEmpty: String
        get() = gaEventName ?: ""

    /**
     * An empty string counts as absent, so hasBrandName is false for both null and "".
     */
    val hasBrandName: Boolean 
        get() = !brandName.isNullOrEmpty()

    val hasTitle: Boolean 
        get() = !title.isNullOrEmpty()

    val hasSubtitle: Boolean 
        get() = !subtitle.isNullOrEmpty()

    val hasUrl: Boolean 
        get() = !url.isNullOrEmpty()

    val hasImageUrl: Boolean 
        get() = !imageUrl.isNullOrEmpty()

    val hasTags: Boolean 
        get() = !tags.isNullOrEmpty()

    fun containsTag(tag: String): Boolean {
        // A null tag list yields false instead of throwing.
        return tags?.contains(tag) ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(brandName)
            writeString(title)
            writeString(subtitle)
            writeString(url)
            writeString(imageUrl)
            writeStringList(tags)
            writeString(gaEventName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointPromotionBanner> = PointPromotionBannerCreator()
    }
}
