/*
 * A suspend callback that reads the current DetailState once and passes its message to onMessage
 * only when the state is an ErrorMessage.
 */
package app.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class StateEffectCollector(
    private val stateHolder: State<DetailState>,
    private val onMessage: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val state = stateHolder.toDetailState()

        if (state is ErrorMessage) {
            onMessage(state.message)
        }
    }
}
