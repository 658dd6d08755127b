/*
 * Gson-mapped link entry with a nullable title and a nullable URL.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class LinkItem(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
)
