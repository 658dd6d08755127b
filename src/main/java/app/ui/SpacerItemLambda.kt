/*
 * Compose item content that renders one ListLabel with 8 dp spacing and a 40 dp minimum height;
 * one shared stateless instance serves every caller.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class SpacerItemLambda : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips to the group end when the change bits show no new input and the composer allows
        // skipping.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-866187291, changed, -1, "")
            }
            val spacing = Dp(8f).value
            val minHeight = Dp(40f).value
            // Both key shorts come from the same KeyTable value, xored with different constants,
            // and feed decodeWithKey for the label text.
            val key = (KeyTable.getIntValue() xor 0x23e2).toShort()
            val part2 = (KeyTable.getIntValue() xor 0x309a).toShort()
            ListLabel.render(
                AppUtils2.decodeWithKey("", key, part2), false, spacing, 0.0f, 0.0f, 0.0f,
                minHeight, null, null, false, composer, 1573254, 954
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val instance = SpacerItemLambda()
    }
}
