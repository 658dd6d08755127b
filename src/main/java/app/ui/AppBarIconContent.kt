/*
 * Wraps an app bar icon's settings in a composable lambda so they can be passed as content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.pds.compose.appbar.AppBarIcon

class AppBarIconContent(
    @JvmField val icon: AppBarIcon,
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val tint: Long,
    @JvmField val elevation: Float,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Forwards every captured value unchanged.
        AppBarIconButton(icon, onClick, modifier, tint, elevation)
    }
}
