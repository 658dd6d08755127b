/*
 * Holds the nullable token that Gson reads from the JSON field "token".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TokenWrapper(
    @SerializedName("token") val token: TokenResponse?
) : ApiResponse11()
