/*
 * Holds a Gson-parsed, Parcelable section made of an optional header and a banner list, with
 * checks that tell callers which parts are present.
 */
package com.milevo.payapp.model.home.financev2.shortssul

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortSsul(
    @SerializedName("header") val header: ShortSsulHeader? = null,
    @SerializedName("banners") val banners: List<ShortSsulBanner> = ArrayList()
) : Parcelable {

    /**
     * Checks only the list's size, so a single banner is enough.
     */
    fun hasBanners(): Boolean {
        return banners.isNotEmpty()
    }

    fun hasHeader(): Boolean {
        return header != null
    }
}
