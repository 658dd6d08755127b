/*
 * Holds one meal ticket whose properties Gson maps to and from the short JSON keys named in each
 * annotation.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a missing key leaves zero or an empty string.
 */
data class MealTicketRecord(
    @SerializedName("tcId") var tcId: Int = 0,
    @SerializedName("n") var name: String = "",
    @SerializedName("e") var email: String = "",
    @SerializedName("p") var phone: String = "",
    @SerializedName("q") var memo: String = "",
    @SerializedName("d") var description: String = ""
)
