/*
 * Suspend block over a FlowCollector that sets the HomeViewModel's mutableState to EmptyTerms each
 * time it runs.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class StateResetCoroutine(val viewModel: HomeViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        resetState()
    }

    private fun resetState() {
        viewModel.mutableState.value = EmptyTerms
    }
}
