/*
 * A JSON payload carrying one public key under the name publicKey.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PublicKeyPayload(
    @SerializedName("publicKey")
    val publicKey: String
)
