/*
 * Holds one gift entry as Gson maps it from JSON, with each property bound by @SerializedName to
 * the key of the same name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Mileage, status and dates all stay as plain text, so any numeric or date use must parse them
 * first.
 */
data class GiftRecord(
    @SerializedName("giftNo") val giftNo: String,
    @SerializedName("senderName") val senderName: String,
    @SerializedName("senderMessage") val senderMessage: String,
    @SerializedName("giftMileage") val giftMileage: String,
    @SerializedName("giftStatusCode") val giftStatusCode: String,
    @SerializedName("expireDateText") val expireDateText: String,
    @SerializedName("regDateText") val regDateText: String,
    @SerializedName("paymentInflowPath") val paymentInflowPath: String
)
