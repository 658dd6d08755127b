/*
 * Composable lambda that calls ContentComposables.Content with the captured modifier, label and
 * click handler, setting the lowest bit of the stored change flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda(
    val modifier: Modifier,
    val label: String,
    val onClick: () -> Unit,
    val `$changed`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ContentComposables.Content(modifier, label, onClick, p1, updateChangedFlags(`$changed` or 0b1))
    }
}
