/*
 * Gson model for a token response; SerializedName maps JSON keys to properties, and every field is
 * nullable, so absent keys stay null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Token response model.
 */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("termsToken") val termsToken: String?
) {
    companion object {
        const val DEFAULT_CODE = 0
    }
}
