/*
 * Supplies the composable content for one lazy-list item: a dropdown showing actions.categoryName,
 * whose handler is a ShowSheetAction2 built from config, scope and sheetState. invoke and
 * renderItem pass the Compose arguments into runBranch, each with its own selector, and the
 * runtime key decides which branch runs, if any. Both branches draw the same dropdown unless
 * Compose allows the group to be skipped.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

/**
 * Inline lambda dispatch.
 */
class BottomSheetContentLambda(
    val actions: FamilyHistoryViewModel,
    val config: CouponSearchFilter,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        invokeBranch(200745, p1, p2, p3)
    }

    private fun runBranch(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a runtime key to pick the branch.
        when (i % (0x586c8949 xor RuntimeKey.value())) {

            1 -> {
                 // The cast only checks the type and throws ClassCastException on a mismatch; the
                 // item scope itself is never used.
                 os[0] as LazyItemScope
                         val composer = os[1] as Composer
                         val changed = os[2] as Int
                         // Skip when nothing changed and the composer allows skipping
                         if ((changed and 81) == 16 && composer.skipping) {
                             composer.skipToGroupEnd()
                         } else {
                             DropdownSelector(
                                 Modifier,
                                 actions.categoryName,
                                 ShowSheetAction2(config, scope, sheetState),
                                 composer,
                                 6,
                             )
                         }
                         }
            6665 -> {

                        os[0] as LazyItemScope
                        val composer = os[1] as Composer
                        // Unlike branch 1, this branch accepts any Number for the change flags and
                        // converts it, rather than requiring an Int.
                        val changed = (os[2] as Number).toInt()
                        // Skip when nothing changed and the composer allows skipping
                        if ((changed and 81) == 16 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            DropdownSelector(
                                Modifier,
                                actions.categoryName,
                                ShowSheetAction2(config, scope, sheetState),
                                composer,
                                6,
                            )
                        }
                        return Unit
                         }
        }
        return null
    }

    /**
     * Does the same job as invoke but with its own selector, so under the same key it may reach a
     * different branch or none.
     */
    fun renderItem(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        runBranch(618631, p1, p2, p3)
    }

    fun invokeBranch(i: Int, vararg os: Any?): Any? = runBranch(i, *os)
}
