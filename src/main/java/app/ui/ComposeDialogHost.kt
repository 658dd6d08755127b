/*
 * Contract for a type that draws a dialog in Compose, wired to dismiss, settings and next
 * callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

interface ComposeDialogHost {
    @Composable
    fun renderDialog(dismiss: () -> Unit, goSetting: () -> Unit, nextBtn: (String) -> Unit)
}
