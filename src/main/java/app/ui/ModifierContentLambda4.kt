/*
 * Adapts a two-argument composable call into a render of ActionButtonComposables.ActionButton with
 * the stored modifier, click handler and flags. invoke passes a fixed id to dispatch. When the
 * remainder matches, the first argument is used as the Composer and Unit is returned, and
 * otherwise the result is null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ModifierContentLambda4(
    @JvmField val modifier: Modifier,
    @JvmField val onClick: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(type: Any?, type1: Any?): Any? = dispatch(892154, type, type1)

    // Routes by id; the divisor is supplied at runtime by SwitchKeySource
    private fun dispatch(type: Int, vararg type1: Any?): Any? {
        when (type % (0x586C8949 xor SwitchKeySource.value())) {
            6664 -> {
                val composer = type1[0] as Composer
                (type1[1] as Number).toInt()
                ActionButtonComposables.ActionButton(
                    modifier,
                    onClick,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }

            else -> return null
        }
    }

    fun callById(type: Int, vararg type1: Any?): Any? = dispatch(type, *type1)
}
