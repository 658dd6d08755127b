package app.ui

internal class ResetStateUpdater(private val viewModel: BottomSheetViewModel) : (PaymentMethodOption) -> PaymentMethodOption {
    override fun invoke(it: PaymentMethodOption): PaymentMethodOption {
        val seq = it.easyPaymentPgSeq
        val selectedSeq = viewModel.selectedPgSeq()
        return if (selectedSeq != null && seq == selectedSeq) {
            val updated = it.copy(isSelected = true)
            viewModel.selectedOptionState.setValue(updated)
            updated
        } else {
            it
        }
    }
}
