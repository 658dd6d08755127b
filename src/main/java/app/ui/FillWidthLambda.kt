/*
 * Composable lambda that renders FocusableBottomSheet at full width for the captured
 * SheetViewModel with a fixed flags value, ignoring p2.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FillWidthLambda(
    val state: SheetViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        FocusableBottomSheet(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            p1,
            0b1000110
        )
    }
}
