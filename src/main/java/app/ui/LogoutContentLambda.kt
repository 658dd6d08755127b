/*
 * Composable wrapper that forwards an item to the activity's LogoutContent composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutContentLambda(val activity: PaycoLogoutActivity) {
    @Composable
    fun invoke(item: ComposeItem) {
        activity.LogoutContent(item)
    }
}
