/*
 * Holds a point value that Gson reads as text from the JSON key "point".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AffiliatePointInfo(
    @SerializedName("point") val point: String
)
