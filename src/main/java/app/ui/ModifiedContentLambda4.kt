/*
 * Holds a modifier and a view model and draws ChargeMobileBottomSheet with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContentLambda4(
    private val modifier: Modifier,
    private val viewModel: PointChargeViewModel,
) {
    @Composable
    fun content() {
        ChargeMobileBottomSheet(modifier, viewModel)
    }
}
