/*
 * Keeps a modifier and two strings so that Content can pass them to AnimatedPanel.LabeledText when
 * composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedTextContent(
    private val modifier: Modifier,
    private val firstText: String,
    private val secondText: String,
) {

    @Composable
    fun Content() {
        AnimatedPanel.LabeledText(modifier, firstText, secondText)
    }

}
