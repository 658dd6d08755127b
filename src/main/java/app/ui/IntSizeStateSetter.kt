/*
 * Writes each reported IntSize into a Compose MutableState, so anything reading that state
 * recomposes when the size changes.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class IntSizeStateSetter(private val stateHolder: MutableState<IntSize>) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        stateHolder.value = size
    }
}
