/*
 * Composable that passes its modifier and text straight to Heading.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ModifierTextContent(modifier: Modifier, text: String) {
    Heading(modifier, text)
}
