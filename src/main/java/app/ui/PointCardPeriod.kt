/*
 * Gson-mapped record of a named period holding its from and to dates as strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointCardPeriod(
    @SerializedName("name")
    val name: String,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("toDate")
    val toDate: String
)
