/*
 * Draws one ButtonForConfig inside a Row from the first config of a ButtonConfigPair.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Compose Row 내에서 ButtonForConfig를 호출하는 래퍼 클래스
 */
class RowWeightContent(
    private val state: ButtonConfigPair
) {
    @Composable
    fun RowScope.compose() {
        val baseModifier = Modifier
        // weight(1f) gives this button an equal share of the row's free width with other children
        // of weight 1.
        ButtonForConfig(
            modifier = baseModifier.weight(1f),
            config = state.first
        )
    }
}
