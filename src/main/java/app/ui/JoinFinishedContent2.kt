/*
 * Wraps JoinFinishedContent in AppTheme so that the screen is drawn with the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.auth.JoinFinishedActivity

class JoinFinishedContent2(
    private val enabled: Boolean,
    private val activity: JoinFinishedActivity,
) {
    @Composable
    fun content() {
        AppTheme {
            JoinFinishedContent(visible = enabled, activity = activity)
        }
    }
}
