/*
 * Holds welfare point data read from JSON by Gson, with each property bound to the JSON key named
 * in its SerializedName annotation.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response leaves that field null and
 * callers must handle it. Amounts and input bounds are whole-number Int values, while the swap
 * ratio is a Double.
 */
data class WelfarePointInfo(
    @SerializedName("availableWelfarePointAmount")
    val availableWelfarePointAmount: Int?,
    @SerializedName("inputMaxAmount")
    val inputMaxAmount: Int?,
    @SerializedName("inputMinAmount")
    val inputMinAmount: Int?,
    @SerializedName("noticeList")
    val noticeList: List<String>?,
    @SerializedName("remainLimitAmountText")
    val remainLimitAmountText: String?,
    @SerializedName("remainLimitCountText")
    val remainLimitCountText: String?,
    @SerializedName("paycoPointBiImageUrl")
    val paycoPointBiImageUrl: String?,
    @SerializedName("welfarePointBiImageUrl")
    val welfarePointBiImageUrl: String?,
    @SerializedName("pointSwapUnitRatioInfo")
    val pointSwapUnitRatioInfo: Double?,
    @SerializedName("exceedLimitDescription")
    val exceedLimitDescription: String?
)
