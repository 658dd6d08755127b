/*
 * Gson maps the JSON keys tradeCategoryName and tradeMileageText onto these two strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TradeMileageItem (
    @SerializedName("tradeCategoryName")
    val tradeCategoryName : String,
    @SerializedName("tradeMileageText")
    val tradeMileageText :String
    ){

}
