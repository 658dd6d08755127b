/*
 * Shows a LabeledButton stretched to the full width, with an empty title.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FullWidthLabelContent() {
    LabeledButton(modifier = Modifier.fillMaxWidth(), title = "")
}
