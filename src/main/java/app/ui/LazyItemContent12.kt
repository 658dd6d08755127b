/*
 * Draws one tab of a lazy list for a given index. invoke forwards the item scope, position,
 * composer and change bits to runAction. There they are turned into Compose dirty flags, and the
 * group is skipped when nothing changed. Otherwise Tab is drawn for items[position] against the
 * header, with an ItemClickLambda built from the stored click handler, coroutine scope, list
 * state, density and header height.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

class LazyItemContent12(
    val items: List<Category>,
    val header: Category,
    val onHeaderClick: (Category, Int) -> Unit,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val density: Density,
    val headerHeightPx: Float
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(viewScope: LazyItemScope, itemPosition: Int, composer: Composer, changed: Int) {
        runAction(394826, viewScope, itemPosition, composer, changed)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6666 -> {
                val viewScope = args[0] as LazyItemScope
                val itemPosition = (args[1] as Number).toInt()
                val composer = args[2] as Composer
                val changed = (args[3] as Number).toInt()
                // Bits 6 hold the scope slot. When the caller left the slot unknown, the composer
                // is asked: 4 means changed and 2 means same. Otherwise the caller's bits are
                // kept.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(viewScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits 48 hold the position slot in the same way, with 32 for changed and 16 for
                // same.
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(itemPosition)) 32 else 16)
                }
                // Skipping needs the masked bits to equal 146: bit 1 clear, and 2, 16 and 128 set.
                // For example, changed 0 with both slots reported same gives dirty 18, and 18 and
                // 147 is 18, so the tab is redrawn.
                if ((dirty and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items[itemPosition] throws when the position is outside the list. The flag
                    // argument moves the position bits into the 0x380 slot and ors in 0x48. For
                    // example, dirty 18 gives 18 shl 3 = 144, then 144 and 0x380 = 128, then 128
                    // or 0x48 = 200. The scope bits fall outside the mask.
                    Tab(
                        items[itemPosition],
                        header,
                        itemPosition,
                        ItemClickLambda(
                            onHeaderClick,
                            coroutineScope,
                            listState,
                            density,
                            headerHeightPx
                        ),
                        composer,
                        ((dirty and 0x7e) shl 3 and 0x380) or 0x48,
                        0
                    )
                }
                Unit
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
