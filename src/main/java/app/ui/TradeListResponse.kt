package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Paging 응답
 */
data class TradeListResponse(
    @SerializedName("nextPageYn") val nextPageYn: String,
    @SerializedName("tradeList") val tradeList: List<TradeRecord>
)
