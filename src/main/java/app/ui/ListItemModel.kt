/*
 * Holds one list entry, with Gson-mapped text fields plus its position among total entries, which
 * drive the first, last and capped-end flags.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ListItemModel(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    val autoCompleteKey: String = "",
    @SerializedName("title")
    val title: String,
    @SerializedName("titleText")
    val titleText: String,
    @SerializedName("url")
    val url: String = "",
    val viewType: ClickState.ViewType = ClickState.ViewType.SERVICE,
    val index: Int = 0,
    val nowMax: Int = 0,
    val total: Int = 0
) {
    val isFirstPage: Boolean get() = index == 0
    val isLastPage: Boolean get() = index == total - 1
    /**
     * nowMax is capped at total: index 4, nowMax 10, total 5 gives 5 - 1 = 4, so this is true.
     */
    val isEndOfNowMax: Boolean get() = index == nowMax.coerceAtMost(total) - 1
}
