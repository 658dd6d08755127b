/*
 * Gson model with a nullable category and a nullable list of month summaries.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FinanceHomeSummary(
    @SerializedName("category") val category: CategoryList4?,
    @SerializedName("monthSummaryInfoList") val monthSummaryInfoList: List<MonthSummary>?
)
