/*
 * Acts as a two-argument composable lambda that takes a Composer and an Int and re-emits
 * ChoiceRowVariant with the captured enabled flag, texts, callbacks and flags. invoke routes a
 * fixed code through handleEvent. Only a remainder of 6664 renders and returns Unit; any other
 * remainder returns null.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.internal.Lambda

class LoginSurfaceContent(val enabled : Boolean, val title : String, val subtitle :
String,
                          val gospel : Function0< Unit>, val deselectedEk : Function0< Unit>,
                          val changedFlags : Int, val defaultFlags : Int ) : Lambda<Any?>(2), Function2<Composer, Int,
        Any?> {
    private fun handleEvent(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                // The lowest bit of the captured changedFlags is set before updateChangedFlags
                // normalizes them, and defaultFlags pass through unchanged.
                ChoiceRowVariant(enabled, title, subtitle, gospel, deselectedEk, composer, updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Composer, p2: Int): Any? {
        return handleEvent(79444, p1, p2)
    }

    /**
     * Gives callers the same code-based entry point as invoke, with the arguments forwarded
     * unchanged.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleEvent(i, *args)
    }
}
