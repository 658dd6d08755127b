/*
 * Maps a family account entry: a match on easyPaymentPgSeq is copied as checked and published to
 * the shared state, and any other entry is returned unchanged.
 */
package app.ui

class MealTicketStateUpdater(
    private val target: FamilyAccountInfo,
    private val stateHolder: AccountState
) : (FamilyAccountInfo) -> FamilyAccountInfo {
    override fun invoke(item: FamilyAccountInfo): FamilyAccountInfo = item.let {
        if (it.easyPaymentPgSeq == target.easyPaymentPgSeq) {
            val selected = it.copy(isChecked = true)
            // Each match overwrites the state, so when several entries match, the last one mapped
            // stays selected.
            stateHolder.state.value = selected
            selected
        } else {
            it
        }
    }
}
