package app.ui

private class SelectionUpdater2(
    private val targetId: Long,
    private val viewModel: AuthResultHandler,
) : (PaymentMethodOption) -> PaymentMethodOption {
    override fun invoke(hgk: PaymentMethodOption): PaymentMethodOption {
        return when (targetId == hgk.easyPaymentPgSeq) {
            true -> hgk.copy(isSelected = true).also { viewModel.selectedOption.value = it }

            false -> hgk.copy(isSelected = false)
        }
    }
}
