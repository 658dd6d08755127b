/*
 * Promotion model with three text lines, a category list and banners, plus filtering of banners by
 * category. categories goes through writeStringList, which records its own length. banners gets an
 * explicit presence flag and count, followed by each banner, so any reader must follow that
 * layout.
 */
package com.milevo.payapp.menu.main.v5.services.point.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PointPromotionCreator

data class PointPromotion(
        @SerializedName("firstText")
        val firstText: String? = "",

        @SerializedName("secondText")
        val secondText: String? = "",

        @SerializedName("thirdText")
        val thirdText: String? = "",

        @SerializedName("categories")
        val categories: List<String>? = arrayListOf(),

        @SerializedName("banners")
        val banners: List<PointPromotionBanner>? = arrayListOf()
) : Parcelable {

    /**
     * An empty category returns every banner. Any other category keeps only banners whose
     * containsTag(category) is true. A null banner list gives an empty list in both cases.
     */
    fun bannersFor(category: String): List<PointPromotionBanner> =
        if (category.isEmpty()) banners.orEmpty() else banners.orEmpty().filter { it.containsTag(category) }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(firstText)
            writeString(secondText)
            writeString(thirdText)
            // Written before the banners; a reader takes the category list first.
            writeStringList(categories)
            if (banners == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(banners.size)
                banners.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointPromotion> = PointPromotionCreator()
    }
}
