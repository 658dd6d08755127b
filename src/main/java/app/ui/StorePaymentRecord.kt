package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson maps a store payment record's JSON keys onto these fields; all fields are nullable, so
 * absent keys can leave them null.
 */
internal data class StorePaymentRecord(
    @SerializedName(value = "amount")
    val amount: Long?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("paycoReward")
    val paycoReward: NamedAmount?,
    @SerializedName("linkUrl")
    val linkUrl: String?,
)
