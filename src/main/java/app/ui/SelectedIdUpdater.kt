/*
 * Maps an account option to a copy whose isChecked is true only when easyPaymentPgSeq equals
 * selectedId.
 */
package app.ui

class SelectedIdUpdater(private val selectedId: Long) : (FamilyAccountInfo) -> FamilyAccountInfo {
    override fun invoke(option: FamilyAccountInfo): FamilyAccountInfo =
        option.copy(isChecked = option.easyPaymentPgSeq == selectedId)
}
