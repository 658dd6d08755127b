/*
 * Gson-mapped ATM type with code, name and guide URL, plus a dialog entry that may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CouponAtmType(
    @SerializedName("atmTypeCode")
    val atmTypeCode: String,
    @SerializedName("atmTypeName")
    val atmTypeName: String,
    @SerializedName("guideUrl")
    val guideUrl: String,
    @Suppress("unused")
    @SerializedName("dialog")
    val dialog: InquiryEntry?
)
