/*
 * Draws the modifier content inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifierDialogContent(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val extraFlags: Int,
) {

    @Composable
    fun compose() {
        // If bit 1 of extraFlags is set, the plain Modifier is used in place of the stored one.
        val m = if (extraFlags and 1 != 0) Modifier else modifier
        AppTheme(false) {
            ModifierContentComposable(m)
        }
    }
}
