/*
 * Holds a click callback and renders a back button in the theme's icon color.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.pds.compose.theme.ThemeColor

class ThemedButtonContent(val onClick: () -> Unit) {
    @Composable
    fun renderContent() {
        ThemedBackButton(
            onClick = onClick,
            color = ThemeColor.Icon
        )
    }
}
