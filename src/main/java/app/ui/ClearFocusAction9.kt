/*
 * Acts as a one-argument callback that ignores its argument and clears Compose focus, returning
 * Unit only when the reduced dispatch code hits the handled case and null otherwise.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearFocusAction9(@JvmField val focusManager: FocusManager) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun clearFocusOnAction(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        6663 -> Unit.also { focusManager.clearFocus() }
        else -> null
    }
    override fun invoke(p1: Any?): Any? = clearFocusOnAction(1134753, p1)
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = clearFocusOnAction(n, *os)
}
