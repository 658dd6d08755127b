/*
 * Compose entry point for the family master screen. It renders FamilyHomeContent across all
 * available space, using the view model taken from the hosting activity.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity

@Composable
fun PointFamilyMasterContent(activity: PointFamilyMasterActivity) {
    FamilyHomeContent(Modifier.fillMaxSize(), PointFamilyMasterActivity.getViewModel(activity))
}
