/*
 * Holds the arguments of one CouponHistoryScreen call so that Compose can replay that call when
 * this scope is recomposed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Restart block that recomposes [CouponHistoryScreen] with the captured arguments. */
internal class PaycoLogoutScreenContent(
    private val modifier: Modifier,
    private val content: LaunchingViewModel,
    private val onAction: () -> Unit,
    private val flags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The captured changed flags get bit 1 set before updateChangedFlags, which forces
        // re-execution, while defaultFlags passes through unchanged.
        CouponHistoryScreen(modifier, content, onAction, p1, updateChangedFlags(flags or 1), defaultFlags)
    }
}
