/*
 * Gson model holding title, text and point strings from same-named JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class InfoItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("point")
    val point: String
)
