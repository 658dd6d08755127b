/*
 * Holds a JSON-mapped list of promo items and a header, both defaulting to empty values.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class BannerData2(
    @SerializedName("banners") val banners: List<PromoItem2>? = emptyList(),
    @SerializedName("header") val header: ShareContent? = ShareContent()
) {
    /**
     * Joins both fields' strings with no separator, so a null field prints as "null".
     */
    override fun toString(): String = "$banners$header"
}
