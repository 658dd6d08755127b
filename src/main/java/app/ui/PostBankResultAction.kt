/*
 * Reports a bank lookup result by clearing the view model's progress flag, then posting the
 * captured bank name, type and result code.
 */
package app.ui

class PostBankResultAction(
    val viewModel: AccountSearchViewModel,
    val bankName: String,
    val bankType: SendMoneyModel.SendMoneyBankType,
    val resultCode: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.progress.value = false
        viewModel.bankInfo.postValue(
            SendMoneyBankInfo(
                bankName = bankName,
                bankType = bankType,
                resultCode = resultCode
            )
        )
    }
}
