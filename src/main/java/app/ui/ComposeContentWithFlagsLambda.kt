/*
 * Re-runs ListScreen with the captured modifier and view model when Compose restarts its scope,
 * and passes the captured second flags word through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentWithFlagsLambda(
    val modifier: Modifier,
    val viewModel: CouponSharePointViewModel2,
    val changedFlags: Int,
    val otherFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Only the first flags word gets bit 0 forced on through or 1, and the changed argument is
     * unused.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        ListScreen(
            modifier,
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1),
            otherFlags
        )
    }
}
