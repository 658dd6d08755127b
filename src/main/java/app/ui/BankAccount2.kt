/*
 * Holds a bank account as three strings that Gson maps to JSON keys of the same names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class BankAccount2(
    @SerializedName("accountNo") val accountNo: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("bankCode") val bankCode: String,
) {
    companion object { const val NO_FLAGS = 0 }
}
