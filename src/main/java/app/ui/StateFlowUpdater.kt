/*
 * Replaces the view model's uiState with the given state, repeating compare-and-set until a swap
 * lands between read and write.
 */
package app.ui

suspend fun updateState(holder: OfflinePaymentViewModel, state: HomeSettingState) {
    while (true) {
        val previous = holder.uiState.value
        if (holder.uiState.compareAndSet(previous, state as ChargeSelectState)) {
            break
        }
    }
}
