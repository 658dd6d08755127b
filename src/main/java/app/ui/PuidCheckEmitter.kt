/*
 * Emits the event fixed at construction into the view model's events flow, suspending until emit
 * returns.
 */
package app.ui

import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel
import kotlinx.coroutines.CoroutineScope

/** Emitter for PUID events */
class PuidCheckEmitter(
    val viewModel: PridabexPuidCheckViewModel,
    val event: PuidCheckEvent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(event)
    }
}
