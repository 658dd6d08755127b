// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Captures a modifier and a changed mask so that a caller holding only a Composer can later re-run
 * AccountSheet with them.
 */
class ModifierComposable(@JvmField val modifier: Modifier, @JvmField val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        dispatchInstance(370564, composer, flags)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchInstance(opcode, *args)

    private fun dispatchInstance(opcode: Int, vararg args: Any?): Any? {
        fun op6664(): Any? {
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            // Setting the lowest bit of the changed mask tells Compose to recompose AccountSheet
            // even if its parameters look unchanged.
            AccountSheetScreens.AccountSheet(modifier, composer, updateChangedFlags(changedFlags or 1))
            return Unit
        }
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> return op6664()
            else -> {}
        }
        return null
    }
}
