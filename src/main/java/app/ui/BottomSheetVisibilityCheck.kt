/*
 * Exposes a one-argument function that reports whether the held integer reference is nonzero.
 * invoke ignores its argument and routes a fixed code through handle, where the remainder selects
 * the comparison branch.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BioSheetVisibilityCheck(@JvmField val intRef: Ref.IntRef) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Runs the action selected by the given code
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor SwitchKey.get())) {
            // The element is read at call time, so later writes through the shared reference
            // change the answer.
            6663 -> intRef.element != 0
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return handle(382693, p1)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
