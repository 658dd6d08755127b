/*
 * A composable lambda that renders ShoppingSavingHomeContent for the given activity inside
 * AppTheme, so the content picks up the theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity

internal class ShoppingSavingHomeLambda(
    private val activity: ShoppingSavingHomeActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme {
            ShoppingSavingHomeContent(activity = activity)
        }
    }
}
