/*
 * Immutable value pairing bank and account-holder details with a Long amount; data-class equality
 * compares all five fields.
 */
package app.ui

data class TransferRecord(
    val bankCode: String,
    val bankName: String,
    val accountNo: String,
    val accountHolderName: String,
    val tradeAmt: Long
)
