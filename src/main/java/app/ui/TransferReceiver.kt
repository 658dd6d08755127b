/*
 * Gson-mapped transfer receiver: account, phone and bank view name may be null, but receiverName
 * is declared non-null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TransferReceiver (
    @SerializedName("account") val account: BankAccount3?,
    @SerializedName("phone") val phone: PhoneRequest?,
    @SerializedName("receiverName") val receiverName: String,
    @SerializedName("receiverBankViewName") val receiverBankViewName: String?
)
