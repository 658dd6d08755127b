/*
 * Renders the member screen and crossfades at full size whenever the view model's screen type
 * value changes. The body lambda ignores the crossfaded state and always draws
 * PointFamilyMasterMemberBody from the activity.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity

class PointFamilyMasterMemberContent(val activity: PointFamilyMasterMemberActivity) {

    @Composable
    fun content() {
        val state = activity.viewModel.screenType.value
        Crossfade(
            state,
            Modifier.fillMaxSize(),
            label = ""
        ) {
            PointFamilyMasterMemberBody(activity)
        }
    }
}
