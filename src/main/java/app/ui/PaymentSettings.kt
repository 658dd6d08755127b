/*
 * Gson-mapped data holding an auto-transfer setting, its registration info, the inflow path and an
 * execution time.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PaymentSettings(
    @SerializedName("autoSendMoney") val autoSendMoney: AlarmTransfer,

    @SerializedName("autoSendMoneyRegistInfo") val autoSendMoneyRegistInfo: PaymentLimit,

    @SerializedName("inflowPath") val inflowPath: String,

    @SerializedName("executionTime") val executionTime: Int
)
