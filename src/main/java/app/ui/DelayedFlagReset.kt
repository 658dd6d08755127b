/*
 * Sets a Compose boolean state to true 500 ms after starting, returning at once if it is already
 * true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagReset(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (getState(state)) return
        delay(500L)
        setState(state, true)
    }
}
