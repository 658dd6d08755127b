package app.ui

import com.google.gson.annotations.SerializedName

/** Reference, inflow and FDS keys of a payment. */
data class PaymentReference(
    /** Reference key */
    @SerializedName("referenceKey") val referenceKey: String? = null,
    /** Inflow path */
    @SerializedName("inflowPath") val inflowPath: String? = null,
    /** FDS transaction key */
    @SerializedName("fdsTransactionKey") val fdsTransactionKey: String? = null
) {

    fun toTransferKeys(): TransferKeys = TransferKeys(referenceKey, inflowPath, fdsTransactionKey)
}
