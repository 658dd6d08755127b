/*
 * Wraps the family master setting screen in the app theme and passes the activity to its
 * composable content.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity

class PointFamilyMasterSettingContent(private val activity: PointFamilyMasterSettingActivity) {
    @Composable
    fun Content() {
        AppTheme() {
            FamilyMasterContent(activity)
        }
    }
}
