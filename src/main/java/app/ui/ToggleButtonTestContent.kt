/*
 * Composable entry content for the toggle-button test activity. It renders ToggleRow with the
 * activity's view model inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.test.toggle.ToggleButtonTestActivity

class ToggleButtonTestContent(private val activity: ToggleButtonTestActivity) {
    @Composable
    fun showContent() {
        AppTheme {
            ToggleRow(activity.viewModel)
        }
    }
}
