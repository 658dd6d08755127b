package app.ui

class MealTicketStateUpdate(
    val target: FamilyAccountInfo,
    val store: BottomSheetViewModel,
) : (FamilyAccountInfo) -> FamilyAccountInfo {
	override fun invoke(option: FamilyAccountInfo): FamilyAccountInfo = option.updateSelectionState()

	// Marks the option matching the target as checked and publishes it as the current selection.
	private fun FamilyAccountInfo.updateSelectionState(): FamilyAccountInfo {
		var updated = this
		if (easyPaymentPgSeq == target.easyPaymentPgSeq) {
			updated = copy(isChecked = true)
			store.selectedMethod.value = updated
		}
		return updated
	}
}
