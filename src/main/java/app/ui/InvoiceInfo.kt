/*
 * Holds invoice notices, categories and QR entries parsed by Gson; each list is nullable, so an
 * absent JSON key yields null.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceNotice

data class InvoiceInfo(@SerializedName("noticeList") val noticeList: List<InvoiceNotice>?,
    @SerializedName("categoryList") val categoryList: List<BannerData>?,
    @SerializedName("qrList") val qrAvailableCorpList: List<NamedImage>?
) {
    companion object {
        const val VERSION = 8
    }

}
