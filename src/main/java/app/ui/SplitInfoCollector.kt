/*
 * Collects split info lists for the observer's activity from SplitController and passes each
 * emitted list to SplitInfoCollector2. The call stays suspended for as long as the flow keeps
 * emitting.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.window.embedding.SplitController
import kotlinx.coroutines.CoroutineScope

class SplitInfoCollector(private val viewModel: MealTicketLifecycleObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplitController.getInstance(viewModel.viewModel.activity as Context).splitInfoList(viewModel.viewModel.activity as Activity).collect(SplitInfoCollector2(viewModel))
    }
}
