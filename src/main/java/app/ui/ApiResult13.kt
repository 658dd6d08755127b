/*
 * Gson-mapped result carrying a tcId, key and msg, with a default for every field.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ApiResult13(
    @SerializedName("tcId") val tcId: Int = 0,
    @SerializedName("key") val key: String = "",
    @SerializedName("msg") val msg: String = ""
)
