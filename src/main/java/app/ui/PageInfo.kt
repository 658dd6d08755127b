/*
 * Holds paging metadata that Gson reads from JSON, covering counts, the current, first and last
 * pages, and the neighbouring page numbers, with every number typed as a non-nullable Int.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("perPage")
    val perPage: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("indexSize")
    val indexSize: Int,
    @SerializedName("firstPage")
    val firstPage: Int,
    @SerializedName("lastPage")
    val lastPage: Int,
    @SerializedName("prevPage")
    val prevPage: Int,
    @SerializedName("nextPage")
    val nextPage: Int,
    @SerializedName("nextFirstPage")
    val nextFirstPage: Int,
    @SerializedName("prevLastPage")
    val prevLastPage: Int
)
