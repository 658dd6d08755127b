/*
 * Carries one transfer's recipient account, bank details, amount and receiver names.
 */
package app.ui

data class TransferRequest5(
    val accountNumber: String,
    val bankCode: String,
    val bankName: String,
    val amount: Long,
    val receiverName: String,
    val receiverBankViewName: String
)
