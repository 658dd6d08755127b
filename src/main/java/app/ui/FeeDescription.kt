/*
 * A Gson-mapped pair of fee description texts, one excluding fees and one including them.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FeeDescription(
    @SerializedName("feeExcludeDesc") val feeExcludeDesc: String,
    @SerializedName("feeIncludeDesc") val feeIncludeDesc: String
)
