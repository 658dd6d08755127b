/*
 * Stores each received value plus one into the Compose int state, so 4 becomes 5.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

class IntStateUpdater(private val state: MutableIntState) : (Int) -> Unit {
    override fun invoke(it: Int) {
        state.intValue = it + 1
    }
}
