/*
 * Holds the button's modifier, optional text and click handler, and renders them as a
 * PointActionButton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionButtonContent12(
    val modifier: Modifier,
    val text: String?,
    val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        PointActionButton(modifier, text, onClick)
    }
}
