/*
 * Provides a composable that draws PointFamilyIntroContent2 for the held activity, wrapped in
 * AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity

class PointFamilyIntroContent(
    private val activity: PointFamilyIntroActivity
) {

    @Composable
    fun Content() {
        AppTheme {
            PointFamilyIntroContent2(
                activity = activity,
            )
        }
    }

}
