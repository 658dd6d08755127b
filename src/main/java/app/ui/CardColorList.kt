/*
 * Holds the nullable list of filter items that Gson reads from the JSON key "list".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CardColorList(
    @SerializedName("list") val cardList: List<HistoryFilterItem>?
)
