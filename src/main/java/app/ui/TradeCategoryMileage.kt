/*
 * Holds one trade category's name, mileage text and mileage text color, all strings mapped by
 * Gson.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TradeCategoryMileage(

    @SerializedName("tradeCategoryName")
    val tradeCategoryName: String,

    @SerializedName("tradeMileage")
    val tradeMileage: String,

    @SerializedName("tradeMileageTextColor")
    val tradeMileageTextColor: String
)
