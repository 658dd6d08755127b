/*
 * Wraps a text state and a click callback so that invoking the object renders DeviceInfoContent
 * with both of them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class DeviceInfoContentLambda(
    private val textState: MutableState<String>,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() = DeviceInfoContent(
        phoneNumberState = textState,
        onVerifyClick = onAction
    )
}
