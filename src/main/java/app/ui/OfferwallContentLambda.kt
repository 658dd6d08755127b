/*
 * Composable that shows offerwall content by passing its modifier and mutable title state straight
 * to OtpScreens.showCodeTextBold.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun OfferwallContent(
    modifier: Modifier,
    webViewTitle: MutableState<String>
) {
    OtpScreens.showCodeTextBold(modifier, webViewTitle)
}
