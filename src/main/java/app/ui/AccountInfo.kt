/*
 * Gson fills these account fields from same-named JSON keys; each may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AccountInfo(
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("userNumber") val userNumber: String?,
    @SerializedName("payDay") val payDay: String?
)
