/*
 * Holds the arguments of one ScrollableItemList call so that the Compose runtime can run it again
 * with a new composer when this part of the screen recomposes.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

internal class ContentComposable8(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val items: java.util.List<ButtonItem>,
    private val onItemSelected: Function3<String,String,ButtonItem,Unit>,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    public override fun invoke(composer: Composer?, changed: Int) {
        // The flag expression sets bit 0 of changedFlags, so 6 becomes 7 and 7 stays 7. The
        // incoming changed argument is not used.
        WalletSectionComposables.ScrollableItemList(this.modifier, this.title, this.subtitle, this.items, this.onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(((this.changedFlags + 1) - (this.changedFlags and 1))))
    }

}
