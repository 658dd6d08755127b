/*
 * Suspending job that hands a SplitInfoCollector, built around the given observer, to
 * repeatOnLifecycle on the owner's lifecycle.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Runs the observer's collector whenever the owner is at least STARTED.
class LifecycleCollectJob(
    private val owner: LifecycleOwner,
    private val viewModel: MealTicketLifecycleObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle
        val state = Lifecycle.State.STARTED
        val observer = viewModel
        @Suppress("UNCHECKED_CAST")
        val function = SplitInfoCollector(observer) as suspend CoroutineScope.() -> Unit
        // repeatOnLifecycle suspends until the lifecycle is destroyed. It cancels the block
        // whenever the lifecycle falls below STARTED and restarts it on each return.
        lifecycle.repeatOnLifecycle(state, function)
    }

}
