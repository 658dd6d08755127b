/*
 * Wraps a list scroll as a no-argument function. invoke and launchScroll each pass a code to the
 * router, and its known branches launch a ScrollToItemCoroutine on the scope with the callback,
 * row and list state.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToItemAction(
    val scope: CoroutineScope,
    val onScrolled: (Int) -> Unit,
    val row: Int,
    val listState: LazyListState
) : () -> Unit {
    fun dispatch(i: Int, vararg v: Any?): Any? { return doDispatch(i, *v) }

    fun launchScroll() {
        doDispatch(776321)
    }

    override fun invoke() {
        doDispatch(698072)
    }

    // Routes a command code to its handler; both known codes start the scroll coroutine.
    private fun doDispatch(command: Int, vararg v: Any?): Any? {
        // This stays null in branch 1, so only branch 6662 returns Unit. The launched scroll is
        // never awaited.
        var unit: Unit? = null
        when (command % (0x586c8949 xor DispatchSeed.get())) {
            1 -> {
                scope.launch(block = ScrollToItemCoroutine(onScrolled, row, listState))
            }
            6662 -> {
                scope.launch(block = ScrollToItemCoroutine(onScrolled, row, listState))
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

}
