package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Inline lambda dispatch.
 */
class LazyItemContentLambda(
    val viewModel: AmountInputViewModel,
    val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        invokeBranch(285655, p1, p2, p3)
    }

    private fun runBranch(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a runtime key to pick the branch.
        when (i % (0x586c8949 xor RuntimeKey.value())) {
            6665 -> {

                        os[0] as LazyItemScope
                        val composer = os[1] as Composer
                        val changed = (os[2] as Number).toInt()
                        // Skip when nothing changed and the composer allows skipping
                        if ((changed and 81) == 16 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            CollapsibleListComponents.ActionButton(
                                Modifier.fillMaxWidth(),
                                // The selected item's welfare point amount, or 0 when nothing is selected
                                viewModel.getSelectedItem()?.availableWelfarePointAmount ?: 0,
                                onClick,
                                composer,
                                6
                            )
                        }
                        return Unit
                         }
        }
        return null
    }

    fun invokeBranch(i: Int, vararg os: Any?): Any? = runBranch(i, *os)
}
