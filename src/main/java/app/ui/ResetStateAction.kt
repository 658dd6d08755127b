/*
 * Replaces the view model's mutable state with EmptyTerms, whatever it held before.
 */
package app.ui

import kotlinx.coroutines.flow.update

class ResetStateAction(
    private val viewModel: HomeViewModel
) {

    suspend fun reset() {
        viewModel.mutableState.update { EmptyTerms }
    }

}
