/*
 * Share payload whose four string fields Gson maps from same-named JSON keys, each defaulting to
 * an empty string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ShareContent(
    @SerializedName("description")
    val description: String = "",

    @SerializedName("gaEventName")
    val gaEventName: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("url")
    val url: String = ""
)
