/*
 * Status text and code plus two color ints; Gson keys the colors by their field names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class StatusBanner(
    @SerializedName("statusText")
    var statusText: String,
    @SerializedName("statusCode")
    var statusCode: String,
    var backgroundColor: Int,
    var textColor: Int
)
