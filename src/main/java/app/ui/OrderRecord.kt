/*
 * Gson model of one order record. Every property is nullable, so a key missing from the JSON
 * leaves that property null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class OrderRecord(
    @SerializedName("date")
    val date: String?,
    @SerializedName("nextUrl")
    val nextUrl: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("orderDetail")
    val orderDetail: String?,
    @SerializedName("orderAmount")
    val orderAmount: Int?
)
