/*
 * Holds the modifier, label and click handler of one tappable chip call so that Compose can run
 * that call again when its scope recomposes.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ReserveButtonContent(modifier: Modifier, text: String, onClick: () -> Unit, changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val modifier: Modifier = modifier;
    val text: String = text;
    val onClick: () -> Unit = onClick;
    val changed: Int = changedFlags;

    // Runs the chip again with the captured arguments when its scope recomposes
    override fun invoke(composer: Composer, scopeFlags: Int) {
        // The saved flags get bit 1 set by the OR and are then passed through updateChangedFlags
        // before the chip is called again.
        WalletTappableChip(this.modifier, this.text, onClick, composer, updateChangedFlags(changed or 1))
    }
}
