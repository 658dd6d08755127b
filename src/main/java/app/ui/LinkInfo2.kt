/*
 * Gson-mapped pair of a link title and URL from the JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class LinkInfo2(
    @SerializedName("title")
    val title: String,
    @SerializedName("linkUrl")
    val linkUrl: String
)
