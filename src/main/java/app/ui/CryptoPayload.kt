/*
 * Bundles four mutable byte arrays, key, iv, pt and ct, each empty by default, for Gson.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CryptoPayload(
    var key: ByteArray = byteArrayOf(),
    @SerializedName("iv")
    var iv: ByteArray = byteArrayOf(),
    @SerializedName("pt")
    var pt: ByteArray = byteArrayOf(),
    @SerializedName("ct")
    var ct: ByteArray = byteArrayOf()
)
