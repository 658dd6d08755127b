/*
 * Maps each family account option. One whose easyPaymentPgSeq matches source is returned as a
 * selected copy and is also stored as the selected option.
 */
package app.ui

class StateHolderUpdater(
    private val source: FamilyAccountInfo,
    private val stateHolder: SelectionState2,
) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? {
        if ((option as FamilyAccountInfo).easyPaymentPgSeq == source.easyPaymentPgSeq) {
            val updated = option.copy(selected = true)
            stateHolder.selectedOption.value = updated
            return updated
        }
        return option
    }
}
