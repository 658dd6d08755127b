/*
 * Gson model that maps the JSON keys header and launching.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class LaunchInfo(
    @SerializedName("header")
    val header: MerchantResult,

    @SerializedName("launching")
    val launching: String
)
