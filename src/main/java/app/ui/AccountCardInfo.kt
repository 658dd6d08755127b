/*
 * Holds one account card's text, icon and logo image URLs and lock flag, mapped by Gson from
 * matching JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AccountCardInfo(
    @SerializedName("accountInfo")
    val accountInfo: String,
    @SerializedName("iconImageUrl")
    val iconImageUrl: String,
    @SerializedName("isLock")
    val isLock: Boolean,
    @SerializedName("logoImageUrl")
    val logoImageUrl: String
) {
    companion object {
        const val ZERO: Int = 0
    }
}
