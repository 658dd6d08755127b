/*
 * Maps one Gson page of recently used entries, with its page number, rows per page and a total
 * count.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.RecentUsed

data class RecentUsedPage(
    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("recentUsedList")
    val recentUsedList: List<RecentUsed>,

    @SerializedName("rowsPerPage")
    val rowsPerPage: Int,

    @SerializedName("totalCount")
    val totalCount: Int
)
