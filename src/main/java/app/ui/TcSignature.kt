/*
 * Gson-mapped pair of a tcId and its signature, both mutable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TcSignature(
    @SerializedName("tcId") var tcId: Int = 0,
    @SerializedName("signature") var signature: String = ""
)
