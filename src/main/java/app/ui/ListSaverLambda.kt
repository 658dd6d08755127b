/*
 * Saves a MutableVisibilityState as a one-item list holding only its visible flag.
 */
package app.ui

import androidx.compose.runtime.saveable.SaverScope

private object ListSaverLambda : Function2<SaverScope, MutableVisibilityState, List<Boolean>> {
    override fun invoke(saverScope: SaverScope, state: MutableVisibilityState) = listOf(
        state.visible
    )
}
