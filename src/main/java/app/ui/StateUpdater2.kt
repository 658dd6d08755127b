package app.ui

class StateUpdater2(
    private val id: Long,
    private val state: BottomSheetViewModel
) : (PaymentMethodOption) -> PaymentMethodOption {
    override fun invoke(option: PaymentMethodOption): PaymentMethodOption {
        return if (id == option.easyPaymentPgSeq) {
            option.copy(isSelected = true).also {
                state.selectedOption.value = it
            }
        } else {
            option.copy(isSelected = false)
        }
    }
}
