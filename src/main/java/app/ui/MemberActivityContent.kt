/*
 * Renders PointFamilyMasterMemberContent for the given activity, wrapped in AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity

@Composable
fun MemberActivityContent(activity: PointFamilyMasterMemberActivity) {
    AppTheme {
        PointFamilyMasterMemberContent(activity)
    }
}
