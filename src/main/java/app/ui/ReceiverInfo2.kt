/*
 * Gson maps receiver details by matching JSON keys. Account, phone and bank view name may be null,
 * while receiverName is declared non-null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ReceiverInfo2(@SerializedName("account") val account: BankAccount2?,
                         @SerializedName("phone") val phone: PhoneNumber?,
                         @SerializedName("receiverName") val receiverName:String,
                         @SerializedName("receiverBankViewName") val receiverBankViewName:String?)
