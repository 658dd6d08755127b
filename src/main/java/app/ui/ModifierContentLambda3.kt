/*
 * Composition callback that calls the icon button composable again with the captured modifier and
 * click handler.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentLambda3(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 on the captured flags marks the call as forced; the incoming changed
        // argument is unused.
        AnimatedPanel.IconButton(modifier, onClick, composer, updateChangedFlags(flags or 1))
    }

}
