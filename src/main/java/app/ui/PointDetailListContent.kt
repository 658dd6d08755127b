/*
 * Lambda that Compose can call to re-run PointDetailList. It holds the points, modifier and change
 * flags of one call, so each restart gets the same inputs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.domain.point.detail.model.PointDetailInfo

internal class PointDetailListContent(
    private val points: List<PointDetailInfo>,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {

    // Restarts PointDetailList with the flags captured from the previous composition.
    override fun invoke(composer: Composer, changed: Int) {
        // ORing in 1 sets the lowest flag bit before updateChangedFlags processes the value. The
        // second flags word passes through unchanged.
        PointDetailList(points, modifier, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
    }

}
