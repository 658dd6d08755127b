/*
 * Point section model made of an optional header, a banner list and an optional footer. Each part
 * is written with its own presence flag, so a null part stays null after parceling. isEnabled
 * depends only on the header, and isVisible depends only on the banners.
 */
package com.milevo.payapp.menu.main.v5.services.point.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PointCollectionCreator

data class PointCollection(
        @SerializedName("header")
        val header: PointCollectionHeader? = null,

        @SerializedName("banners")
        val banners: List<PointCollectionBanner>? = arrayListOf(),

        @SerializedName("footer")
        val footer: PointCollectionFooter? = null
) : Parcelable {

    fun isEnabled(): Boolean = header != null

    /**
     * False for both a null list and an empty list.
     */
    fun isVisible(): Boolean = !banners.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: a flag for header then its fields, a flag for banners then a count and each banner,
     * and a flag for footer then its fields. For example, no header, two banners and a footer give
     * 0, 1, 2, banner one, banner two, 1, footer strings. Any reader must consume the flags and
     * counts in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (header == null) {
                writeInt(0)
            } else {
                writeInt(1)
                header.writeToParcel(this, flags)
            }
            if (banners == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(banners.size)
                banners.forEach { it.writeToParcel(this, flags) }
            }
            if (footer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                footer.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointCollection?> = PointCollectionCreator()
    }
}
