package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.pds.compose.theme.ThemeColor

object ThemeColorContent {

    @Composable
    fun Content(themeColor: ThemeColor) {
        // Draws nothing for any color.
    }
}
