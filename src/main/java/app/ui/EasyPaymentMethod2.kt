/*
 * Gson model; the JSON key paymentMethodName fills the paymentMethod property.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class EasyPaymentMethod2(
    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq: Long,
    @SerializedName("paymentMethodName")
    val paymentMethod: String
)
