/*
 * Gson-mapped result holding an id, a message and a signature, with Kotlin defaults.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ResultMessage(
    @SerializedName("tcId") val tcId: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("signature") val signature: String = ""
)
