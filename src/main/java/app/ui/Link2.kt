/*
 * A title and URL pair that Gson maps from the JSON keys "title" and "url".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Link2(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
