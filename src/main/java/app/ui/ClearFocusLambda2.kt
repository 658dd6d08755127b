/*
 * Clears Compose focus and then sends NullSentinel to the listener, running this single action
 * through dispatch with a fixed opcode.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearFocusLambda2(val focusManager: FocusManager, val listener: ContactClickListener2) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return dispatch(722332)
    }

    /**
     * Returns Unit only when the remainder is 0x1A06; any other remainder gives null.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586C8949 xor DispatchSeed.seed())) {
        0x1A06 -> {
            focusManager.clearFocus()
            val sentinel = NullSentinel
            listener.onEvent(sentinel)
            val unit = Unit
            unit
        }
        else -> null
    }
}
