/*
 * Draws one full-width loading button in the column and builds its click action from the held
 * PointChargeViewModel.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ButtonColumnContent(private val content: PointChargeViewModel) {
    @Composable
    fun Content(scope: ColumnScope) {
        ChargeMobileLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = ChargeButtonClickAction(content),
        )
    }
}
