/*
 * Renders one WatermarkItemDto with LogoItem.text unless Compose can reuse the previous result.
 */
package app.ui

import androidx.compose.runtime.Composer

object ItemComposable : Function3<WatermarkItemDto, Composer, Int, Unit> {

    override operator fun invoke(item: WatermarkItemDto, composer: Composer, changed: Int) {
        var flags = changed
        // Record whether the item changed when the caller left it undetermined.
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changed(item)) 4 else 2)
        }
        // Skips only when the masked flags show an unchanged item and the composer allows
        // skipping.
        if ((flags and 0x5b) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Forwards only the item's flag bits (mask 14).
            LogoItem.text(item, composer, flags and 14)
        }
    }
}
