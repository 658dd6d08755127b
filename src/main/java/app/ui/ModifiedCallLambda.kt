/*
 * Wraps a call to JoinFinishedComposables.FinishedMessageBlock as a Compose restart lambda. It
 * captures the modifier, changed flags and defaults so the composable can be called again with the
 * same arguments. The handled case ORs 1 into the flags before updateChangedFlags, which marks the
 * call as forced to recompose. Any other opcode returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedCallLambda(
    @JvmField val modifier: Modifier,
    @JvmField val flags: Int,
    @JvmField val defaults: Int
) : Function2<Composer, Int, Unit> {

    // Routes an opcode to its case; the divisor is derived from DispatchKey at run time.
    private fun compose(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.get())) {
            6664 -> {
                val composer = args[0] as Composer
                JoinFinishedComposables.FinishedMessageBlock(modifier, composer, updateChangedFlags(flags or 1), defaults)
                return Unit
            }
            else -> return null
        }
    }

    operator override fun invoke(composer: Composer, changed: Int) {
        compose(576774, composer, changed)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return compose(opcode, *args)
    }

}
