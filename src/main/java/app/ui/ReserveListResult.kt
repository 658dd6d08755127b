/*
 * One page of AutoTradeAlarm entries read by Gson, with paging fields mapped from JSON keys of the
 * same names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ReserveListResult(

    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("list")
    val list: List<AutoTradeAlarm>,

    @SerializedName("rowsPerPage")
    val rowsPerPage: Int,

    @SerializedName("totalCount")
    val totalCount: Int
)
