/*
 * Holds an access token and user agent; Gson reads the JSON key useAgent into userAgent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AccessTokenInfo(
    @SerializedName("accessToken") var accessToken: String = "",
    @SerializedName("useAgent") var userAgent: String = ""
)
