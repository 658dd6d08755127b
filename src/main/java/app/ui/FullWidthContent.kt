/*
 * Shows a full-width mall add button for a fixed amount of 10000, clicking into
 * StringNoOpCallback.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FullWidthContent {
    @Composable
    fun content() {
        MallAddButton(modifier = Modifier.fillMaxWidth(), amount = 10000, onClick = StringNoOpCallback)
    }
}
