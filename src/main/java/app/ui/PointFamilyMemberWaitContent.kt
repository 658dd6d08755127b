/*
 * Renders the wait screen for the given activity inside AppTheme with dark theme off; renderPage
 * only calls renderContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

class PointFamilyMemberWaitContent(val activity: PointFamilyMemberWaitActivity) {

    @Composable
    fun renderPage() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        AppTheme(darkTheme = false) {
            WaitScreenContent(activity)
        }
    }

}
