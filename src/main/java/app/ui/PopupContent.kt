/*
 * Captures all arguments of a popup call so the composable can be restarted by re-invoking
 * PopupHost.show with the same modifier, state, positioning, dismiss handler, properties and both
 * content slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.Unit

// Restart lambda: re-runs the popup composable with the captured arguments.
public class PopupContent(
    val modifier: Modifier,
    val popupState: MutableVisibilityState,
    val positionProvider: PopupPositionProvider,
    val onDismissRequest: () -> Unit,
    val properties: PopupProperties,
    val contentSlot: (Composer, Int) -> Unit,
    val footerSlot: (Composer, Int) -> Unit,
    val updateFlags: Int,
    val extraFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored; updateChangedFlags gets the stored flags with the
     * lowest bit set, which Compose treats as a forced call, while extraFlags pass through
     * untouched.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PopupHost.show(this.modifier, this.popupState, this.positionProvider, this.onDismissRequest, this.properties, this.contentSlot, this.footerSlot, composer, updateChangedFlags(this.updateFlags or 1), this.extraFlags)
    }
}
