/*
 * Builds a composable lambda that draws ActionButton with the given modifier, selected index and
 * click callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias RecomposeSpecB = @Composable () -> Unit

fun recomposeSpecB(
    modifier: Modifier,
    selectedIndex: Int,
    onClick: () -> Unit
): RecomposeSpecB = {
    ActionButton(
        modifier,
        selectedIndex,
        onClick
    )
}
