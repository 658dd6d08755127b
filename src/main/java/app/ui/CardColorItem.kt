/*
 * Gson maps each JSON key onto the property of the same name, all stored as strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CardColorItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("highLighted")
    val highLighted: String,
)
