/*
 * Starts a history load only when keepOpen is false and no load is already running.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SuspendActionLambda(
    private val keepOpen: Boolean,
    private val viewModel: FamilyHistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!keepOpen && !viewModel.isLoading) viewModel.loadHistory()
    }
}
