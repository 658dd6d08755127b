/*
 * Restart lambda for a composable: each time Compose invokes it, it calls ItemList1 again with the
 * captured arguments, with bit 0 set in the stored changed flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ItemListContent6(
	internal val modifier: Modifier,
	internal val items: List<Bookmark>,
	internal val onSelect: (String) -> Unit,
	internal val changedFlags: Int)
	: Function2<Composer?, Int, Unit> {


	override fun invoke(p1: Composer?, p2: Int) {
        ItemList1(modifier, items, onSelect, p1, updateChangedFlags(changedFlags or 1))
	}

}
