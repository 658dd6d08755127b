/*
 * Gson-mapped shop record with a non-null name and latitude and longitude, plus nullable image,
 * address, phone, homepage, customer-center and detail-scheme fields, each read from the
 * same-named JSON key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ShopInfo(
    @SerializedName("name")
    val name: String,

    @SerializedName("biImgUrl")
    val biImgUrl: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("telNo")
    val telNo: String?,

    @SerializedName("homeUrl")
    val homeUrl: String?,

    @SerializedName("customerCenterUrl")
    val customerCenterUrl: String?,

    @SerializedName("detailScheme")
    val detailScheme: String?
)
