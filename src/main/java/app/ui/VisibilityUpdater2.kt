/*
 * Callback that shows or hides a view in FinanceHomeFragment's binding from a Boolean result.
 */
package app.ui

import android.view.View
import kotlin.jvm.functions.Function1

class VisibilityUpdater2(val holder: FinanceHomeFragment) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        dispatch(479733, result)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val result = args.first()
                // Nothing happens once the fragment is invalid or its binding is null. A
                // non-Boolean result makes the cast throw.
                if (!holder.isInvalid && holder.binding != null) {
                    ViewVisibility.setVisible(holder.binding.visibilityView as View, result as Boolean)
                }
                return Unit
            }
        }
        return null
    }
}
