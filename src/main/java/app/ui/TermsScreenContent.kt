/*
 * Acts as content for an animated visibility block: each call draws a full-width four-section
 * panel from the stored header, body, footer and actions values, passing onResult through
 * unchanged and giving a fixed 6 as the last argument.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TermsScreenContent(
    val header: LabeledInt,
    val body: LabeledInt,
    val footer: LabeledInt,
    val actions: LabeledInt,
    val onResult: (String, String) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, intValue: Int) {
        FourItemPanel(Modifier.fillMaxWidth(), header, body, footer, actions, onResult, composer, 6)
    }
}
