/*
 * Draws one row of a lazy list of point family terms and wires its taps to the shared selection
 * handler.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixdatro.payco.point.family.intro.PointFamilyTerm

/**
 * Renders the term at the given index of a lazy list.
 */
class PointFamilyItemComposable(
    private val terms: List<PointFamilyTerm>,
    private val handler: SelectionState2
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits the caller has not already settled are filled in from the composer. For example,
        // changed 0 with an unchanged scope and an unchanged index gives dirty 2 or 16 = 18.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index lies outside terms, so the list's item count must match terms.size.
            val item = terms[index]
            TermItemView.renderTermItem(
                modifier = Modifier.fillMaxWidth(),
                item = item,
                onItemClick = FamilyTermToggleLambda(handler, item),
                onTerminateClick = RequestEnqueuer(handler),
                composer,
                6
            )
        }
    }
}
