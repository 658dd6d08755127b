/*
 * Gson maps this filter's date range and category name under the same JSON keys as the property
 * names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DateCategoryFilter(
        @SerializedName("fromDate")
        val fromDate: String,
        @SerializedName("toDate")
        val toDate: String,
        @SerializedName("categoryName")
        val categoryName: String
) {
    /**
     * Takes the first six characters of fromDate; a fromDate shorter than six characters makes
     * substring throw.
     */
    val fromYearMonth: String
        get() = fromDate.substring(0, 6)
}
