/*
 * Gson model holding two nullable lists of code/name items; each item also carries a mutable
 * selected flag, false by default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FilterOptions(
    @SerializedName("categories") val categories: List<Item>?,
    @SerializedName("tags") val tags: List<Item>?,
) {
    data class Item(
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        var selected: Boolean = false,
    )
}
