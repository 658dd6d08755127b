/*
 * Holds the arguments for a message sheet and renders it from a composable call, passing on the
 * title, subtitle, close flag, item list and both click callbacks.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable

class ComposeContentLambda15(
    val title: String,
    val subtitle: String,
    val closeable: Boolean,
    val items: List<AgreementItemBase>,
    val onCloseClick: Function3<Context, String, String?, Unit>,
    val onItemClick: Function2<Boolean, String, Unit>,
    // Recomposition flags; the Compose runtime passes them on its own.
    val changed: Int,
    val defaultFlags: Int,
) {
    @Composable
    fun renderContent() {
        // The recomposition flags stay on this object; only the six content values reach
        // MessageSheet.
        MessageSheet(title, subtitle, closeable, items, onCloseClick, onItemClick)
    }
}
