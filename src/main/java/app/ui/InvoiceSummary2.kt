/*
 * Models an invoice summary for Gson, where each @SerializedName fixes the JSON key, so renaming a
 * property keeps its key.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceNotice
import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceRecommendationBanner

/**
 * All properties are nullable, noticeList items too, and only isCachedRequest can change after
 * construction.
 */
data class InvoiceSummary2(
    @SerializedName("categorizedCorpList")
    val categorizedCorpList: List<BannerData>?,
    @SerializedName("registeredCorpList")
    val registeredCorpList: List<CardBenefitBanner>?,
    @SerializedName("noticeList")
    val noticeList: List<InvoiceNotice?>?,
    @SerializedName("banner")
    val banner: InvoiceRecommendationBanner? = null,
    @SerializedName("custom_is_cached_request")
    var isCachedRequest: Boolean? = null
)
