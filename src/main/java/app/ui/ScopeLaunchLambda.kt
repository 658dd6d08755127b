/*
 * For each error response it gets, starts a new coroutine on the IO dispatcher that runs
 * OfferwallHistoryCollector3 with the repository.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopeLaunchLambda(
    private val controller: SharedChannelRepository
) : (ErrorResponse4) -> Unit {
    override fun invoke(response: ErrorResponse4) {
        CoroutineScope(Dispatchers.IO).launch(block = OfferwallHistoryCollector3(controller, response))
    }
}
