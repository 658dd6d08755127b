package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Holder for a key, an IV and the plain and cipher texts.
 */
data class AesPayload(
    @SerializedName("key") var key: String = "",
    @SerializedName("iv") var iv: String = "",
    @SerializedName("pt") var plainText: String = "",
    @SerializedName("ct") var cipherText: String = "",
)
