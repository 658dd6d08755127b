/*
 * Holds a back button's click handler, modifier and theme color, and calling it from a composable
 * renders ThemedBackButton with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.pds.compose.theme.ThemeColor

class ThemeContentLambda(
    private val onClick: () -> Unit, private val modifier: Modifier, private val themeColor: ThemeColor
) {

    @Composable
    operator fun invoke() {
        app.ui.ThemedBackButton(onClick, modifier, themeColor)
    }
}
