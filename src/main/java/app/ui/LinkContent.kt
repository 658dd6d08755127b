/*
 * Gson model for a link, with optional text and URL that default to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class LinkContent(
    @SerializedName("text") val text: String? = null,
    @SerializedName("url")  val url: String? = null
)
