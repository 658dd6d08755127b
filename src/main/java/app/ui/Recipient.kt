/*
 * Gson model for a recipient. Each of its three fields is null when it is missing from the JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("receiverName") val receiverName: String?,
    @SerializedName("bankAccount") val bankAccount: BankAccount?,
    @SerializedName("phoneRequest") val phoneRequest: PhoneRequest?
)
