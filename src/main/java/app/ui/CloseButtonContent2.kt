/*
 * Draws a labeled icon button whose label is the localized close string and which calls onClose
 * when pressed; it must be called from within a composition.
 */
package app.ui

import app.AppResources5
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class CloseButtonContent2(
    val onClose: () -> Unit
) {

    @Composable
    fun showContent() {
        LabeledIconButton(
            stringResource(AppResources5.string.close),
            { onClose() }
        )
    }
}
