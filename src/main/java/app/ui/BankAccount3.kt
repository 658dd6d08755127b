package app.ui

import com.google.gson.annotations.SerializedName

/** Bank account with its account number, bank name and bank code. */
data class BankAccount3(
    @SerializedName("accountNo") val accountNo: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("bankCode") val bankCode: String
)
