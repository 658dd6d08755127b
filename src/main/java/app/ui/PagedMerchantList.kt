/*
 * Gson model pairing one page of merchant locations with its paging info.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PagedMerchantList(
    @SerializedName("merchantList") val merchantList: List<MerchantLocation>,
    @SerializedName("pagerInfo") val pagerInfo: PageInfo
)
