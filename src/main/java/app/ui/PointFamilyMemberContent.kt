/*
 * Composable that renders the family member home content for the given activity inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberHomeActivity

@Composable
fun PointFamilyMemberContent(activity: PointFamilyMemberHomeActivity) {
    AppTheme {
        FamilyMemberHomeContent(activity = activity)
    }
}
