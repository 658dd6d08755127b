/*
 * Gson model for gift trade details, where the guide text, box text and summary trade info may be
 * absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a non-null field missing from the JSON can still hold null.
 */
data class GiftTradeInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("tradeMileageText")
    val tradeMileageText: String,
    @SerializedName("guideText")
    val guideText: String?,
    @SerializedName("boxText")
    val boxText: String?,
    @SerializedName("detailInfoList")
    val detailInfoList: List<List<KeyValue2>>,
    @SerializedName("paycoGiftSummaryTradeInfo")
    val paycoGiftSummaryTradeInfo: GiftMileageData?
)
