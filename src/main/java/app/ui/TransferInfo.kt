/*
 * Immutable value holder for a bank transfer's target account, amount and dialog text.
 */
package app.ui

data class TransferInfo(
    val bankCode: String,
    val bankName: String,
    val accountNo: String,
    val accountHolderName: String,
    val tradeAmt: Long,
    val dialogText: String,
)
