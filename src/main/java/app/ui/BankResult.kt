/*
 * Bundles an account number, its bank type and an integer amount.
 */
package app.ui

data class BankResult(

    val accountNumber: String,

    val bankType: SendMoneyTypes.SendMoneyBankType,

    val clipBoardAmount: Int,
)
