/*
 * Gson binds each property to the JSON key named in its SerializedName; only paycoGiftReceiveList
 * is nullable and defaults to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TradeHistoryResponse(
    @SerializedName("nextPageYn") val nextPageYn: String,
    @SerializedName("queryDate") val queryDate: String,
    @SerializedName("tradeList") val tradeList: List<MileageTrade>,
    @SerializedName("paycoGiftReceiveList") val paycoGiftReceiveList: List<GiftRecord>? = null
)
