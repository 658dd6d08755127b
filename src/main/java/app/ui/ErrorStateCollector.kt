/*
 * Publishes any caught flow error to the owner's state as a Failure, using an empty message when
 * the error has none.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(private val owner: PointFamilyInputViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        owner._state.setValue(Failure(error.message ?: ""))
    }
}
