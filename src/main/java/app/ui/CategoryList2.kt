/*
 * Holds the date and trade category lists that Gson fills from the dateCategoryList and
 * tradeCategoryList JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CategoryList2(
    @SerializedName("dateCategoryList") val dateCategories: List<ErrorPayload.DateCategory>,
    @SerializedName("tradeCategoryList") val tradeCategories: List<ErrorPayload.TradeCategory>
) : ReceiveListCustom() {
    companion object {
        const val VISIBLE_COUNT = 8
    }
}
