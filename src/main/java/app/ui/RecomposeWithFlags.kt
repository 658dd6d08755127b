/*
 * Renders PreviewKeypadAlt with no arguments and adds nothing else.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeWithFlags {
    @Composable
    fun renderContent() {
        PreviewKeypadAlt()
    }
}
