/*
 * Composable that reads the activity view model's current screen state and renders it through
 * FamilyAccountScreen. When that state changes, it fades from the old screen to the new one.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity

/**
 * 계좌 컨텐츠 컴포넌트
 */
class FamilyAccountContent(
    private val activity: PointFamilyAccountActivity
) {
    @Composable
    operator fun invoke() {
        // During the fade, the lambda runs for both the outgoing and incoming states. Each
        // screenType is the state being drawn, not the latest value. A new FamilyAccountScreen is
        // built on each call.
        Crossfade(
            targetState =
                activity.viewModel
                    .screenState
                    .value,
            modifier = Modifier.fillMaxSize(),
        ) { screenType ->
            FamilyAccountScreen(
                activity = activity
            )(screenType)
        }
    }
}
