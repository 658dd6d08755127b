/*
 * Holds payment limit data that Gson reads from JSON, including amount bounds, alert text and the
 * available payment methods.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Serialized keys differ from property names, so properties can be renamed without changing the
 * JSON format.
 */
data class PaymentLimit(
    @SerializedName("guideForEditime")
    val editGuide: String,
    @SerializedName("guideForPushTime")
    val pushGuide: String,
    @SerializedName("maxAlertText")
    val maxAlertText: String,
    @SerializedName("maxAmount")
    val maxAmount: Int,
    @SerializedName("minAmount")
    val minAmount: Int,
    @SerializedName("paymentMethodList")
    val paymentMethods: List<EasyPaymentMethod3>
)
