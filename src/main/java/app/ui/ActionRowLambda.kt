/*
 * Holds a row's modifier, label and two click callbacks, and renders them as a ClickableRow
 * whenever Content is composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionRowLambda(private val modifier: Modifier, private val label: String, private val onFirstClick: () -> Unit, private val onSecondClick: () -> Unit, @JvmField val flags: Int) {
    @Composable
    fun Content() {
        ClickableRow(modifier, label, onFirstClick, onSecondClick)
    }
}
