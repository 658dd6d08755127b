/*
 * Shows FamilyHistoryContent2 for the given history activity inside the app's AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity

@Composable
fun FamilyHistoryContent3(activity: PointFamilyHistoryActivity) {
    AppTheme {
        FamilyHistoryContent2(activity = activity)
    }
}
