/*
 * Gson model pairing a basis year-month with its mileage list, plus a mutable hasTopMargin flag
 * defaulting to false.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MonthSummary(
    @SerializedName("basisYm")
    val basisYm: String,
    @SerializedName("summaryMileageInfoList")
    val summaryMileageInfoList: List<TradeMileage>,
    @SerializedName("hasTopMargin_custom")
    var hasTopMargin: Boolean = false

) : ReceiveListCustom()
