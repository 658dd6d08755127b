/*
 * Gson model of a point balance with total and expiring point strings, each paired with an
 * optional list of detail items.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointBalance(
    @SerializedName("point")
    val point: String,
    @SerializedName("pointDetailList")
    val pointDetails: List<GuideItem2>?,
    @SerializedName("expiringPoint")
    val expiringPoint: String?,
    @SerializedName("expiringPointDetailList")
    val expiringPointDetails: List<GuideItem2>?
)
