/*
 * A constraint block for Compose ConstraintLayout that pins a composable to its parent's bottom,
 * start and end edges. invoke is routed through constrainToParent's opcode check.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object ConstraintToParent : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun constrainToParent(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val constrainScope = args[0] as ConstrainScope
                // Top is left unlinked, so the element sits on the parent's bottom edge, and
                // linking both start and end centers it horizontally.
                constrainScope.bottom.linkTo(
                    anchor = constrainScope.parent.bottom
                )
                constrainScope.start.linkTo(
                    anchor = constrainScope.parent.start
                )
                constrainScope.end.linkTo(
                    anchor = constrainScope.parent.end
                )
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = constrainToParent(1110493, p1)

    fun dispatch(opcode: Int, vararg args: Any?): Any? = constrainToParent(opcode, *args)
}
