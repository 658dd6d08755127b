/*
 * Holds one easy payment method as Gson reads it, with the display details nested as an
 * AccountCardInfo.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class EasyPaymentMethod3(
    @SerializedName("corporationCode") val corporationCode: String,
    @SerializedName("corporationName") val corporationName: String,
    @SerializedName("easyPaymentPgSeq") val easyPaymentPgSeq: String,
    @SerializedName("paymentMethodDisplayInfo") val paymentMethodDisplayInfo: AccountCardInfo
)
