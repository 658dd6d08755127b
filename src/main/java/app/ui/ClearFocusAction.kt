/*
 * Acts as a one-argument keyboard action: the argument is cast to KeyboardActionScope, which
 * throws for other types, and then focus is cleared through the held FocusManager via a seed-keyed
 * dispatcher.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

/**
 * Keyboard action that clears the current focus.
 */
class ClearFocusAction(val focusManager: FocusManager) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun dispatchAction(sym: Int, vararg args: Any?): Any? {
        when (sym % (0x586c8949 xor DispatchSeed.get())) {
            6663 -> {
                args[0] as KeyboardActionScope
                focusManager.clearFocus()
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return dispatchAction(661683, p1)
    }

    fun dispatch(sym: Int, vararg args: Any?): Any? = dispatchAction(sym, *args)
}
