/*
 * Gson model of one transfer record, with each property mapped to the identically named JSON key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Only status, statusCode and date are nullable types.
 */
data class TransferInfo(
    // 송금 규모
    @SerializedName("tradeAmount")
    val tradeAmount: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("nameDescription")
    val nameDescription: String,

    @SerializedName("sendType")
    val sendType: String,

    @SerializedName("status")
    val status: String?,

    @SerializedName("statusCode")
    val statusCode: String?,

    @SerializedName("date")
    val date: String?
)
