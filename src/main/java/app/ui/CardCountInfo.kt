/*
 * Holds the card count from the JSON field numberOfCards, or null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CardCountInfo(
    @SerializedName("numberOfCards")
    val numberOfCards: Int?
)
