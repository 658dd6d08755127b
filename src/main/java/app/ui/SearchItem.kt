/*
 * Gson model for one search result, whose nullable bridgeUrl maps the JSON key bridgeUrl.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SearchItem(
    @SerializedName("bridgeUrl") val bridgeUrl: String?
)
