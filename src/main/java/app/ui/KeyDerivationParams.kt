/*
 * Holds one key-derivation case read with Gson; the JSON key keyLen fills keyLength.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields missing from the JSON stay zero, false or empty.
 */
data class KeyDerivationParams(
    @SerializedName("tcId") val tcId: Int = 0,
    @SerializedName("deferred") val deferred: Boolean = false,
    @SerializedName("derivedKey") val derivedKey: String = "",
    @SerializedName("keyLen") val keyLength: Int = 0,
    @SerializedName("salt") val salt: String = "",
    @SerializedName("password") val password: String = "",
    @SerializedName("iterationCount") val iterationCount: Int = 0
)
