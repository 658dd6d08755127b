/*
 * Immutable holder of a transfer's fields, all strings, with value-based equals and copy.
 */
package app.ui

data class TransferRequest2(
    val amount: String,
    val bankCode: String,
    val bankName: String,
    val account: String,
    val receiverName: String,
    val paySeq: String
)
