/*
 * Gson-annotated holder for id, token and version strings, each nullable and defaulting to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TokenInfo(
    @SerializedName("id")
    val id : String? = null,
    @SerializedName("token")
    var token : String? = null,
    @SerializedName("version")
    var version : String? = null,
)
