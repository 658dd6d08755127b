/*
 * Holds one payment method record read through Gson, with each property filled from the JSON key
 * of the same name given in its SerializedName annotation.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-nullable val with no default, so Kotlin callers must pass all ten
 * values; chargeMinAmt is the only Int, and as a data class, equality and copy cover all ten.
 */
data class PaymentMethodInfo8(
    @SerializedName("biImageUrl")
    val biImageUrl: String,
    @SerializedName("chargeMinAmt")
    val chargeMinAmt: Int,
    @SerializedName("corporationCode")
    val corporationCode: String,
    @SerializedName("corporationName")
    val corporationName: String,
    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq: String,
    @SerializedName("formattedPinNo")
    val formattedPinNo: String,
    @SerializedName("paymentMethodKind")
    val paymentMethodKind: String,
    @SerializedName("paymentMethodName")
    val paymentMethodName: String,
    @SerializedName("pgCode")
    val pgCode: String,
    @SerializedName("safetyLockYN")
    val safetyLockYN: String
)
