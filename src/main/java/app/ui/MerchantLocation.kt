/*
 * Gson-mapped merchant entry with coordinates and optional address, phone and detail scheme,
 * usable as a list item.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MerchantLocation(
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String?,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("telNo") val telNo: String?,
    @SerializedName("detailScheme") val detailScheme: String?
) : ViewItem() {

    /**
     * Every instance reports MERCHANT_ITEM, so all locations share one row type.
     */
    override fun getViewType(): Int {
        return InputPresenter.ViewType.MERCHANT_ITEM.getViewType()
    }

}
