/*
 * Gson-mapped gift record that pairs the JSON giftNo identifier with its giftMileage amount.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class GiftMileageData(
    @SerializedName("giftNo")
    val giftNo: String,
    @SerializedName("giftMileage")
    val giftMileage: Double
)
