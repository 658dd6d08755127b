/*
 * Stores every argument of a DisagreeSection call so that the same call can be run again later as
 * a (Composer, Int) function with a fresh Composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ActionDialogComposable(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // ORs 1 into the stored changed flags before updateChangedFlags and passes defaultFlags
        // unchanged; the incoming p1 is never used.
        DisagreeSection(
            modifier, title, subtitle, message, onConfirm, onDismiss, composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
