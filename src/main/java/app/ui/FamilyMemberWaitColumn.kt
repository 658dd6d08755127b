package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

/**
 * Column content of the family-member wait screen: a single action button bound to [activity].
 */
internal fun FamilyMemberWaitColumn(
    activity: PointFamilyMemberWaitActivity,
): @Composable ColumnScope.() -> Unit = {
    ThemedActionButton(onClick = { activity.finish() })
}
