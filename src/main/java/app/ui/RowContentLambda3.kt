/*
 * Compose restart lambda that calls TwoSlotRow again with the captured modifier, slot contents,
 * enabled flag, click handler and flags. The runtime calls invoke with a Composer and a changed
 * mask. renderContent acts only when the remainder equals 6664, and it uses the captured
 * changedFlags, not the mask passed in.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class RowContentLambda3(
    val modifier: Modifier,
    val startContent: Function3<RowScope, Composer, Int, Unit>,
    val endContent: Function3<RowScope, Composer, Int, Unit>,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(419084, composer, changed)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return renderContent(key, *args)
    }

    private fun renderContent(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6664 -> {
                val composer = args[0] as Composer
                // changedFlags + 1 - (changedFlags and 1) sets the lowest bit, the same as
                // changedFlags or 1. For example, 4 gives 5, and 5 stays 5. The result then goes
                // through updateChangedFlags before TwoSlotRow receives it.
                TwoSlotRow(modifier, startContent, endContent, enabled, onClick, composer, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)), defaultFlags)
                return Unit
            }
        }
        return null
    }
}
