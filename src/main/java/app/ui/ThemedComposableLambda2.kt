/*
 * A composable lambda that passes its captured click handler, modifier and ThemeColor to
 * ThemedHomeButton each time it is composed, adding no state or logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.pds.compose.theme.ThemeColor

internal class ThemedComposableLambda2(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val color: ThemeColor
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ThemedHomeButton(
            onClick = onClick,
            modifier = modifier,
            color = color
        )
    }
}
