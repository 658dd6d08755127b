/*
 * Gson model pairing an account number with its bank name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class BankAccount(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("bankName")
    val bankName: String
)
