/*
 * Re-runs LinkButton with the captured arguments when Compose restarts this group.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePointPhysicalCardLinkButton

class LinkButtonContentLambda(
    val modifier: Modifier,
    val onLinkClick: (String?) -> Unit,
    val button: HomeWelfarePointPhysicalCardLinkButton?,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored. The captured changedFlags, with bit 1 set, go through
     * updateChangedFlags instead.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        LinkButton(
            modifier = modifier,
            onLinkClick = onLinkClick,
            button = button,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
