/*
 * Compose content for the point family intro activity that fills the screen with a modal sheet
 * host driven by the activity's view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity

class PointFamilyIntroContent2(private val activity: PointFamilyIntroActivity) {
    @Composable
    operator fun invoke() {
        ModalSheetHost(
            modifier = Modifier.fillMaxSize(),
            viewModel = PointFamilyIntroActivity.getViewModel(activity)
        )
    }
}
