/*
 * Composable that emits an empty Spacer with a fixed width and no set height.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerComposable4 {
    @Composable
    operator fun invoke() {
        Spacer(
            modifier = Modifier.width(FIXED_WIDTH.dp)
        )
    }

    /**
     * Width in dp. Changing it resizes every use of this spacer.
     */
    private const val FIXED_WIDTH: Int = 10
}
