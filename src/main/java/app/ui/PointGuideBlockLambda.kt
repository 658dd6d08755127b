/*
 * Wraps a CautionSheet call as a (Composer, Int) function that can be skipped during
 * recomposition. It fills the width with 20dp padding and shows the given items.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PointGuideBlockLambda(
    private val items: ArrayList<CardItem2>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        internalCall(composer, i)
    }
    private fun internalCall(composer: Composer, i: Int) {
        // nothing changed: keep the previous composition
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Fixed arguments: two empty guide messages, a customer-center click that does nothing,
        // and a constant changed value.
        CautionSheet(
            modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
            items = items,
            guideMessages = ArrayList<String>().apply {
                add("")
                add("")
            },
            onCustomerCenterClick = { },
            composer = composer,
            changed = 3654,
        )
    }

}
