/*
 * Wraps a call to CautionItem as a two-argument lambda that takes a Composer and an integer,
 * reusing the modifier, text, label, enabled flag and flag values captured at construction. invoke
 * forwards to dispatchCompose with a fixed opcode, and the composable runs only when that opcode
 * modulo the mask built from SeedProviderT.nextSeed() equals 6664. Any other remainder returns
 * null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposableTextLambda3(
    val modifier: Modifier,
    val text: String,
    val label: String,
    val enabled: Boolean,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatchCompose(601034, p1, p2)
    }

    private fun dispatchCompose(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
            6664 -> {
                // The second argument is read as a number and then discarded, so only the composer
                // is used. The flag expression reduces to changed or 1, which sets bit zero before
                // updateChangedFlags: changed 4 becomes 5, and changed 5 stays 5.
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                // Recomposes the item with the updated changed flags
                CautionItem(
                    modifier,
                    text,
                    label,
                    enabled,
                    composer,
                    updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))),
                    defaultFlags
                )
                return Unit
            }
        }
        return null
    }

    /**
     * Public entry into the same dispatcher that accepts any opcode, spreading the arguments back
     * into the vararg.
     */
    fun dispatch(opcode: Int, vararg args: Any?) = dispatchCompose(opcode, *args)
}
