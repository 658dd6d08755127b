/*
 * Gson-mapped pair of a certseq number and a fincdata string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CertDataValue(
    @SerializedName("certseq") val certseq: Long,
    @SerializedName("fincdata") val fincdata: String)
