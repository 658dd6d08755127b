/*
 * Holds one menu entry that Gson fills from JSON by its SerializedName keys, and that Android
 * passes between components as a Parcelable. The has* checks treat null and empty strings alike as
 * absent. writeToParcel writes the fields in a fixed order, and the CREATOR must read them back in
 * that same order.
 */
package com.milevo.payapp.menu.main.v5.services.allmenu.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.MainAllMenuCreator

data class PaycoMainAllMenu(
    @SerializedName("menuKey")
    val menuKey: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("badgeImageUrl")
    val badgeImageUrl: String? = "",
    @SerializedName("displayBadge")
    val displayBadge: Boolean = false,
    @SerializedName("isAccent")
    val accent: Boolean = false,
    @SerializedName("accentColor")
    val accentColor: String? = "",
    @SerializedName("gaEventName")
    val gaEventName: String? = ""
) : Parcelable {

    fun hasAccentColor(): Boolean {
        // Null and an empty string both give false, and the other has* checks follow the same
        // rule.
        return !accentColor.isNullOrEmpty()
    }

    fun hasBadgeImageUrl(): Boolean {
        return !badgeImageUrl.isNullOrEmpty()
    }

    fun hasGaEventName(): Boolean {
        return !gaEventName.isNullOrEmpty()
    }

    fun hasImageUrl(): Boolean {
        return !imageUrl.isNullOrEmpty()
    }

    fun hasTitle(): Boolean {
        return !title.isNullOrEmpty()
    }

    fun hasUrl(): Boolean {
        return !url.isNullOrEmpty()
    }

    /**
     * @see Parcelable
     */
    override fun describeContents(): Int {
        // Zero declares that no file descriptors are written into the parcel.
        return 0
    }

    /**
     * @see Parcelable
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order, so any reordering here must be matched by the
        // creator's reads.
        dest.writeString(menuKey)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeString(imageUrl)
        dest.writeString(badgeImageUrl)
        // Booleans are written as ints, with true as 1 and false as 0.
        dest.writeInt(if (displayBadge) 1 else 0)
        dest.writeInt(if (accent) 1 else 0)
        dest.writeString(accentColor)
        dest.writeString(gaEventName)
    }

    companion object {

        /**
         * @see Parcelable
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaycoMainAllMenu> = MainAllMenuCreator()
    }

}
