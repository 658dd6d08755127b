/*
 * Gson maps the JSON keys point and nextUrl onto these two strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointLink(
    @SerializedName("point") val point: String,
    @SerializedName("nextUrl") val nextUrl: String
)
