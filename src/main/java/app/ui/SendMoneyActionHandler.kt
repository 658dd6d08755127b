/*
 * Handles completion of the receiver account form and ignores message and loading updates. A blank
 * account shows a toast. A missing bank code makes the view model reload the bank code list.
 * Otherwise a transfer starts with the account text, the host's source type and its account search
 * flag.
 */
package app.ui

class SendMoneyActionHandler(
    private val host: ReceiverAccountInputFragment
) : PaymentEventListener5 {
    override fun showMessage(message: String) {}

    override fun setLoading(isLoading: Boolean) {}

    override fun onComplete() {
        val accountId = host.binding.accountInput.currentText()

        if (accountId.isNullOrBlank()) {
            CustomToast.showMessage(
                host.activity,
                host.activity?.getString(ResourceIds6.string.sendmoney_input_account_empty_toast)
            )
        } else {
            val selectedBankCode = host.binding.bankSelector.bankCode

            if (selectedBankCode.isNullOrEmpty()) {
                host.viewModel.loadBankCodes()
            } else {
                // The bank code is read from the selector again here, and the let starts the
                // transfer only if that second read is non-null.
                host.binding.bankSelector.bankCode?.let { bankCode ->
                    host.viewModel.processTransfer(
                        bankCode,
                        host.binding.accountInput.currentText(),
                        host.sourceType,
                        host.isAccountSearchEnabled
                    )
                }
            }
        }
    }
}
