/*
 * Composable wrapper whose whole body is one call to showOtpPreview.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoginContentLambda(modifier: Modifier = Modifier) {
    showOtpPreview()
}
