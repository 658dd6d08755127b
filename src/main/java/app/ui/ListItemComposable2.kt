/*
 * Holds each argument of a PinChargeSection call, including the nullable start and end values, so
 * the call can be replayed later as a (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ListItemComposable2(
    private val modifier: Modifier,
    private val title: String,
    private val startValue: Int?,
    private val endValue: Int?,
    private val items: List<String>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // The stored changed flags get bit 1 set and go through updateChangedFlags; defaultFlags
        // pass unchanged and p1 is ignored.
        PinChargeSection(
            modifier, title, startValue, endValue, items, composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
