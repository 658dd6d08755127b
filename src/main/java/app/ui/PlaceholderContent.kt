/*
 * Shows the SMS verification content at full width with a new view model, ignoring every action.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun PlaceholderContent() {
    SmsVerifyComponents.SmsVerifyContent(
        modifier = Modifier.fillMaxWidth(),
        viewModel = SmsVerifyViewModel(),
        onAction = {}
    )
}
