/*
 * Shows a Compose Dialog that wraps ResultContent. A dismiss request and the result button both
 * call the same onDismiss. The dialog stays shown until the caller stops composing it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object DialogComposables {
    @JvmStatic
    @Composable
    fun showDialog(
        title: String = "",
        message: String = "",
        buttonText: String,
        onDismiss: () -> Unit
    ) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            ResultContent(
                title = title,
                message = message,
                onButtonClick = onDismiss,
                buttonText = buttonText,
            )
        }
    }
}
