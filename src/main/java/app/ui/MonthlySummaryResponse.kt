/*
 * Gson model for a monthly summary response with mileage summaries and a category; both are
 * nullable, so a missing JSON key leaves its field null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MonthlySummaryResponse(
    @SerializedName("monthlySummaryInfoList") val monthlySummaryInfoList: List<MileageSummary2>?,
    @SerializedName("category") val category: CategoryList3?,
) {
    companion object {
        const val DEFAULT_VALUE = 0x8
    }
}
