/*
 * Composable function object that draws a full-screen ChargeMobileBottomSheet. The sheet is driven
 * by the held PointChargeViewModel.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ChargeSheetContent(
    val content: PointChargeViewModel,
) {
    @Composable
    operator fun invoke() {
        ChargeMobileBottomSheet(
            modifier = Modifier.fillMaxSize(),
            viewModel = content,
        )
    }
}
