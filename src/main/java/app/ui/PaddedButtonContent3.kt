/*
 * Compose content that draws a family member card, padded 20 dp, for the held info, with an empty
 * click handler.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddedButtonContent3(private val owner: FamilyMemberInfo) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer allows skipping: keep the previous content
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The card receives this composer, so it joins the current composition rather than
        // starting its own.
        FamilyMemberCard(
            modifier = Modifier.padding(20.dp),
            info = owner,
            onClick = EmptyUnitLambda9,
            composer = composer,
            i = 390
        )
    }
}
