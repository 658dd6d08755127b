/*
 * Composable content lambda that draws ItemList for the captured point card info list with padding
 * of 20, 52, 20 and 40 dp.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ItemListContent7(
    private val infoList: List<PointCardTextInfo>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Masking with 11 leaves 2 only when bit 1 is set and bits 0 and 3 are clear; in that
        // case, if the composer is skipping, the body is skipped.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ItemList(Modifier.padding(20.dp, 52.dp, 20.dp, 40.dp), this.infoList, null, composer, 64, 4)
        }
    }
}
