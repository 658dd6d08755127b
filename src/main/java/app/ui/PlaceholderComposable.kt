/*
 * Renders one full-width action button with horizontal padding, passing a fixed code and a shared
 * action object.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PlaceholderComposable {
    @Composable
    fun renderPlaceholder() {
        composeContent()
    }

    /**
     * 컴포저블 내에서 UI를 구성합니다.
     */
    @Composable
    private fun composeContent() {
        // Padding comes before fillMaxWidth, so the button fills the slot minus 20 dp per side,
        // e.g. 320 dp in a 360 dp slot.
        val n = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
        CollapsibleListComponents.ActionButton(
            modifier = n,
            code = 30000,
            action = UnitAction
        )
    }

}
