/*
 * Gson model for one page of merchants together with its paging information.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MerchantPage(
    @SerializedName("merchantList")
    val merchantList: List<PromotionItem>,
    @SerializedName("pagerInfo")
    val pagerInfo: PageInfo
)
