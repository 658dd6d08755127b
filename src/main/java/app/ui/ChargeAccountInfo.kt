/*
 * Holds the charge account text, which may be null, and the auto-charge flag, read from the named
 * JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 충전 계좌 정보
 */
data class ChargeAccountInfo(
    @SerializedName("chargeAccountInfo")
    val chargeAccountInfo: String? = null,

    @SerializedName("usedAutoCharge")
    val isUsedAutoCharge: Boolean
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
