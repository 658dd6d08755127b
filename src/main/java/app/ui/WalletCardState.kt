/*
 * Holds payment info and a button list read from the named JSON keys by Gson; both may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class WalletCardState(

    @SerializedName("paymentInfo")
    val paymentInfo: PaymentGatewayInfo? = null,

    @SerializedName("buttonInfoList")
    val buttonInfoList: List<ButtonItem>? = null,


) {
    companion object {
        const val VERSION = 8
    }
}
