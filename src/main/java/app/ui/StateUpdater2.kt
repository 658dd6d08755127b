/*
 * Returns a copy of the option that is checked only when its easyPaymentPgSeq equals id, and
 * unchecked otherwise.
 */
package app.ui

class StateUpdater2(
    private val id: Long,
    private val state: BottomSheetViewModel
) : (FamilyAccountInfo) -> FamilyAccountInfo {
    override fun invoke(option: FamilyAccountInfo): FamilyAccountInfo {
        return if (id == option.easyPaymentPgSeq) {
            option.copy(isChecked = true).also {
                // The checked copy, not the input option, becomes the selected option.
                state.selectedOption.value = it
            }
        } else {
            option.copy(isChecked = false)
        }
    }
}
