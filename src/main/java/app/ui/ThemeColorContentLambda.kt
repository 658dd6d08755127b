/*
 * Composable content that shows a ThemedLinkButton wired to DebugLogAction and a ThemedShareButton
 * wired to NoOpAction41, both in the given theme color.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.pds.compose.theme.ThemeColor

object ThemeColorContentLambda {
    @Composable
    fun content(themeColor: ThemeColor) {
        ThemedLinkButton(DebugLogAction, themeColor = themeColor)
        ThemedShareButton(NoOpAction41, themeColor = themeColor)
    }
}
