/*
 * Holds pay account display data read by Gson, each JSON key bound to the same-named property.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null.
 */
data class PayAccountInfo(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("pinNo")
    val pinNo: String? = null,
    @SerializedName("point")
    val point: String? = null,
    @SerializedName("pgCode")
    val pgCode: String? = null,
    @SerializedName("linkAccountName")
    val linkAccountName: String? = null,
    @SerializedName("bannerInfo")
    val bannerInfo: ItemAction? = null
)
