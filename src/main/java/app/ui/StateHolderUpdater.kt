package app.ui

class StateHolderUpdater(
    private val source: PaymentMethodOption,
    private val stateHolder: SelectionState2,
) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? {
        if ((option as PaymentMethodOption).easyPaymentPgSeq == source.easyPaymentPgSeq) {
            val updated = option.copy(selected = true)
            stateHolder.selectedOption.value = updated
            return updated
        }
        return option
    }
}
