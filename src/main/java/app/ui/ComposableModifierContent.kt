/*
 * Holds a modifier and two integers and renders FamilyMasterUi.pointsSummary with them as
 * composable content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableModifierContent(
    private val modifier: Modifier,
    private val firstValue: Int,
    private val secondValue: Int
) {
    @Composable
    fun Content() {
        FamilyMasterUi.pointsSummary(modifier, firstValue, secondValue)
    }
}
