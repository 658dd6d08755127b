/*
 * Holds one credit result deserialized by Gson, mapping each JSON key through @SerializedName to a
 * property of the same name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Only the two payment-complete dates are declared nullable; both point values are plain Ints.
 */
data class CreditResult(
    @SerializedName("creditPoint") val creditPoint: Int,
    @SerializedName("prevCreditPoint") val prevCreditPoint: Int,
    @SerializedName("topMessage") val topMessage: String,
    @SerializedName("bottomMessage") val bottomMessage: String,
    @SerializedName("telecomPaymentCompleteDate") val telecomPaymentCompleteDate: String?,
    @SerializedName("normalPaymentCompleteDate") val normalPaymentCompleteDate: String?,
    @SerializedName("telecomeSubmitUrl") val telecomeSubmitUrl: String,
    @SerializedName("normalSubmitUrl") val normalSubmitUrl: String)
