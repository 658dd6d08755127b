/*
 * Compose UI for PointFamilyMemberWaitActivity that shows the screen matching its view model's
 * screenState, fading from one screen to the next.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

class WaitScreenContent(
    val activity: PointFamilyMemberWaitActivity,
) {

    /**
     * Crossfades between the activity's screens, sharing one bottom sheet state and coroutine scope.
     */
    @Composable
    fun content() {
        // Created once here and passed to every screen, so the sheet state lives above the
        // crossfade and is not recreated per screen; ConfirmSheetValueChange is consulted on sheet
        // value changes.
        val sheetState = rememberSheetState(
            confirmValueChange = ConfirmSheetValueChange,
        )
        val coroutineScope = rememberCoroutineScope()

        // The target is the view model's current screen type; each value is drawn by
        // FamilyMemberWaitContentLambda with the shared sheet state and scope.
        Crossfade(
            modifier = Modifier.fillMaxSize(),
            targetState = PointFamilyMemberWaitActivity.getViewModel(activity).screenState.value,
        ) { state ->
            FamilyMemberWaitContentLambda(
                screenType = state,
                sheetState = sheetState,
                activity = activity,
                coroutineScope = coroutineScope,
            )
        }
    }
}
