/*
 * Gson model holding text and an optional nextUrl; either field may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PagedText(
    @SerializedName("nextUrl") val nextUrl: String?,
    @SerializedName("text") val text: String?
)
