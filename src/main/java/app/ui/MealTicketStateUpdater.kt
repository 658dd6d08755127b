package app.ui

class MealTicketStateUpdater(
    private val target: PaymentMethodOption,
    private val stateHolder: AccountState
) : (PaymentMethodOption) -> PaymentMethodOption {
    override fun invoke(item: PaymentMethodOption): PaymentMethodOption = item.let {
        if (it.easyPaymentPgSeq == target.easyPaymentPgSeq) {
            val selected = it.copy(isSelected = true)
            stateHolder.state.value = selected
            selected
        } else {
            it
        }
    }
}
