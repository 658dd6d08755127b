/*
 * Captures every argument of a ClickableGradientBox call so it can be replayed with a new
 * Composer. invoke sends a fixed id through invokeDispatch to handleCompose, which picks a branch
 * by the id's remainder modulo 0x586c8949 xor DispatchSalt.value(); any other remainder returns
 * null and draws nothing.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableBoxLambda(
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val type: Int,
    @JvmField val enabled: Boolean,
    @JvmField val content: Function3<BoxScope, Composer, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        invokeDispatch(261394, p1, p2)
    }

    private fun handleCompose(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSalt.value())) {
        6664 -> {
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            // The Int in args[1] is read but not passed on. In its place, changed with its lowest
            // bit set and run through updateChangedFlags is passed.
            ClickableGradientBox(modifier, color, type, enabled, content, composer, updateChangedFlags(changed or 1), defaults)
            Unit
        }
        else -> null
    }

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = handleCompose(id, *args)
}
