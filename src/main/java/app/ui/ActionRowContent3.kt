/*
 * Captures the state and click handlers of one action row and, when invoked as a composable body,
 * draws them as a DualLabelButton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ActionRowContent3

constructor(
    private val modifier : Modifier,
    private val backgroundColor : Long,
    private val selected : Boolean, private val title : String,
    private val subtitle : String, private val clickable : Boolean,
    private val visible : Boolean, private val onClick : () -> Unit,
    private val onLongClick : () -> Unit
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Positional arguments: order must match DualLabelButton's parameters; the Composer and
        // Int are unused.
        DualLabelButton(
            modifier, backgroundColor, selected, title, subtitle,
            clickable, visible, onClick, onLongClick
        )
    }


}
