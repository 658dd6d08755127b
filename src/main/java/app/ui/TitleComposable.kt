/*
 * Composable that shows TitleWithInfoButton stretched to fill the available width.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TitleComposable() {
    val modifier = Modifier.fillMaxWidth()
    TitleWithInfoButton(modifier, "")
}
