/*
 * Immutable value for one transfer: receiver account, bank, Int amount, receiver name.
 */
package app.ui

data class TransferDetails(
  val accountNumber: String,
  val bankCode: String,
  val bankName: String,
  val amount: Int,
  val receiverName: String
)
