/*
 * Gson maps the JSON field named items into the single string property of this data class.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ChargeInfoLine(
    @SerializedName("items") val items: String,
)
