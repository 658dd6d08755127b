/*
 * Holds one charge entry that Gson deserializes, mapping each named JSON key to a nullable Long
 * amount.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a field null when its key is absent, so readers must handle null.
 */
data class ChargeRecord(
    @SerializedName("beforeRestAmt") val beforeRestAmt: Long?,
    @SerializedName("chargeAmt") val chargeAmt: Long?,
    @SerializedName("feeAmt") val feeAmt: Long?,
    @SerializedName("chargePointAmt") val chargePointAmt: Long?,
    @SerializedName("afterRestAmt") val afterRestAmt: Long?
)
