/*
 * Implements a composable lambda that shows FamilyInviteScreen for the held activity, wrapped in
 * AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.family.invite.PointFamilyInviteActivity

class PointFamilyInviteContent(private val activity: PointFamilyInviteActivity) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AppTheme {
            FamilyInviteScreen(activity)
        }
    }
}
