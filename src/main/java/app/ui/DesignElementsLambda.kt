/*
 * Wraps composable content that is laid out through a ConstraintLayout Measurer. It adds the
 * measurer's design elements before drawing the content, or skips the whole group when Compose
 * reports no change.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.Measurer

class DesignElementsLambda(
    private val measurer: Measurer,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, flags: Int) {
        // The group is skipped only when the masked flags equal 2 and the composer allows
        // skipping. Any other flags run the body.
        if (flags and 0xB != 2 || !composer.skipping) {
            measurer.createDesignElements(composer, 8)
            // The content's changed bits come from bits 19 to 21 of changed. For example, 0x80000
            // shifted right by 18 is 2, and masked with 14 it stays 2.
            content.invoke(composer, (changed shr 18) and 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
