/*
 * Shows the family master setting screen by crossfading over the activity view model's current
 * state, drawing each state with FamilyMasterScreenLambda bound to the same activity.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity

class FamilyMasterContent(
    private val activity: PointFamilyMasterSettingActivity,
) {

    @Composable
    fun composeContent() {
        // Reading state.value during composition makes a state change recompose this and start the
        // fade to the new screen.
        Crossfade(
            targetState = PointFamilyMasterSettingActivity.viewModelOf(activity).state.value,
            modifier = Modifier.fillMaxSize(),
            content = FamilyMasterScreenLambda(activity)
        )
    }

}
