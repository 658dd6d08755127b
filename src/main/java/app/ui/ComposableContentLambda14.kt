/*
 * Recomposition callback that holds the arguments of one ActionButtons.ActionButton call and
 * replays them when it is invoked with a Composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda14 : Function2<Composer?, Int, Unit> {
    val modifier: Modifier
    val text: String
    val enabled: Boolean
    val onClick: Function0<Unit>
    val changed: Int

    constructor(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        onClick: Function0<Unit>,
        changed: Int,
    ) {
        this.modifier = modifier
        this.text = text
        this.enabled = enabled
        this.onClick = onClick
        this.changed = changed
    }

    // Re-runs the button with the original arguments on recomposition.
    override fun invoke(composer: Composer?, i: Int) {
        // Sets the low bit of the captured changed flags before passing them through
        // updateChangedFlags. The incoming i argument is ignored.
        ActionButtons.ActionButton(
            modifier,
            text,
            enabled,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
