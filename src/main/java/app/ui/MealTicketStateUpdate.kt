package app.ui

class MealTicketStateUpdate(
    val target: PaymentMethodOption,
    val store: BottomSheetViewModel,
) : (PaymentMethodOption) -> PaymentMethodOption {
	override fun invoke(option: PaymentMethodOption): PaymentMethodOption = option.updateSelectionState()

	// Marks the option matching the target as checked and publishes it as the current selection.
	private fun PaymentMethodOption.updateSelectionState(): PaymentMethodOption {
		var updated = this
		if (easyPaymentPgSeq == target.easyPaymentPgSeq) {
			updated = copy(isChecked = true)
			store.selectedMethod.value = updated
		}
		return updated
	}
}
