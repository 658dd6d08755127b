/*
 * Provides a composable that fills the available space with a confirm button that has empty text
 * and runs ClearUnitAction.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContentScreen {
    @Composable
    fun SelectBankContent() {
        ConfirmButton(
                modifier = Modifier.fillMaxSize(),
                text = "",
                "",
                onClick = ClearUnitAction
        )
    }
}
