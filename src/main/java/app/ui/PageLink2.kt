package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding a name and the next page URL from JSON.
 */
data class PageLink2(
    @SerializedName("name") val name: String,
    @SerializedName("nextUrl") val nextUrl: String
)
