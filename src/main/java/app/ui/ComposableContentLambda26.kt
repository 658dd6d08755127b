/*
 * Turns a two-argument function call into one call of AgreementScreen, passing the captured title,
 * the three callbacks and the flag values along with the composer from the first argument. invoke
 * sends a fixed id to dispatch. dispatch takes that id modulo a divisor built from
 * MersenneRandom.nextInt() and a constant, and only a remainder of 6664 renders the screen. Any
 * other remainder returns null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableContentLambda26(
    @JvmField val title: String,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Routes the call id to its handler.
    private fun dispatch(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                AgreementScreen(
                    title,
                    onConfirm,
                    onCancel,
                    onDismiss,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                Unit
            }
            else -> {
                null
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return dispatch(928544, p0, p1)
    }

    fun callDispatch(flag: Int, vararg args: Any?): Any? {
        return dispatch(flag, *args)
    }

}
