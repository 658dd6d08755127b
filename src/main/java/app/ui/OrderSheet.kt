/*
 * JSON-mapped order sheet URL; toString returns just the URL, or "null" if missing.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 주문서 URL (JSON 응답용)
 */
data class OrderSheet(
    @SerializedName("orderSheetUrl")
    val orderSheetUrl: String?
) {
    override fun toString(): String = "" + orderSheetUrl + ""
}
