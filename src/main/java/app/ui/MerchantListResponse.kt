/*
 * Gson-mapped response holding a page of merchant banner items and its paging info.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MerchantListResponse(
    @SerializedName("merchantList")
    val merchantList: List<BannerItem4>,

    @SerializedName("pagerInfo")
    val pagerInfo: PageInfo
)
