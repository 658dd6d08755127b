/*
 * Holds an active party count and a link URL, mapped by Gson from JSON keys that match the
 * property names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class LinkInfo5(
    @SerializedName("activePartyCount")
    val activePartyCount: Int,
    @SerializedName("linkUrl")
    val linkUrl: String
)
