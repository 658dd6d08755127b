package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlin.jvm.internal.Lambda

// Restarts the history screen with the caller's change flags when it is recomposed.
class ScreenRestartLambda(
    val viewModel: PointOfferwallHistoryViewModel,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        HistoryScreen(viewModel, composer, updateChangedFlags(changed or 1))
    }
}
