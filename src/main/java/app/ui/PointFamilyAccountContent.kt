/*
 * Composes the family account screen for the given activity, wrapped in the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity

class PointFamilyAccountContent(
    val activity: PointFamilyAccountActivity,
) {
    @Composable
    fun Content() {
        AppTheme {
            FamilyAccountContent(activity)
        }
    }
}
