/*
 * Composing Content renders AppTheme with nothing inside its content block.
 */
package app.ui

import androidx.compose.runtime.Composable

class PointFamilyContentRestart(private val changedFlags: Int) {

    @Composable
    fun Content() {
        AppTheme {
        }
    }
}
