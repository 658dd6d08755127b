/*
 * A Gson-mapped holder for three nullable ServiceContactInfo entries, read from the JSON keys
 * cash, pin and tmoney.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MealTicketBalances(
    @SerializedName("cash")
    val cash: ServiceContactInfo?,
    @SerializedName("pin")
    val pin: ServiceContactInfo?,
    @SerializedName("tmoney")
    val tmoney: ServiceContactInfo?
)
