/*
 * Gson model reporting whether unchecked documents exist, as a string flag, plus their total
 * count.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class UncheckedDocumentInfo(
    @SerializedName("hasUnCheckedDocumentYn")
    val hasUnCheckedDocumentYn: String,

    @SerializedName("totalCount")
    val totalCount: Int
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
