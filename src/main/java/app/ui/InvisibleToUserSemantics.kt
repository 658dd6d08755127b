/*
 * Provides one shared Compose semantics block that marks a node as invisible to the user, so
 * accessibility services skip it even though it is still drawn.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

import kotlin.jvm.internal.Lambda

object InvisibleToUserSemantics : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x586C8949 xor DispatchKey.value())) {
            // A remainder of 6663 applies the property to the receiver passed as the only
            // argument; other remainders return null, and the Unit cast in invoke then fails.
            6663 -> {
                val semanticsPropertyReceiver = x[0] as SemanticsPropertyReceiver
                semanticsPropertyReceiver.invisibleToUser()
                return Unit
            }
        }
        return null
    }

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) =
        dispatch(0x126CED, semanticsPropertyReceiver) as Unit

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
