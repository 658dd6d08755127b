/*
 * Offers a RowScope extension composable that emits a single Text with an empty string.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class RowTextComposable {
    @Composable
    fun RowScope.renderRowText() {
        Text(text = "")
    }
}
