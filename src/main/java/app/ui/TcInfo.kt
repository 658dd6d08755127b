/*
 * Gson binds the JSON keys tcId and md to these mutable fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TcInfo(
    @SerializedName("tcId")
    var tcId: Int = 0,

    @SerializedName("md")
    var md: String = ""
)
