/*
 * Maps family account entries. The entry whose easyPaymentPgSeq equals the view model's selected
 * seq comes back as a checked copy, which is also published as the selected option.
 */
package app.ui

internal class ResetStateUpdater(private val viewModel: BottomSheetViewModel) : (FamilyAccountInfo) -> FamilyAccountInfo {
    override fun invoke(it: FamilyAccountInfo): FamilyAccountInfo {
        val seq = it.easyPaymentPgSeq
        val selectedSeq = viewModel.selectedPgSeq()
        // With no selected seq (null), every entry passes through unchanged.
        return if (selectedSeq != null && seq == selectedSeq) {
            val updated = it.copy(isChecked = true)
            viewModel.selectedOptionState.setValue(updated)
            updated
        } else {
            it
        }
    }
}
