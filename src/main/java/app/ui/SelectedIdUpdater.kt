package app.ui

class SelectedIdUpdater(private val selectedId: Long) : (PaymentMethodOption) -> PaymentMethodOption {
    override fun invoke(option: PaymentMethodOption): PaymentMethodOption =
        option.copy(isChecked = option.easyPaymentPgSeq == selectedId)
}
