/*
 * Singleton Function0 whose invoke does nothing and returns Unit, for use where an empty callback
 * is needed.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object UnitSupplier : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() {
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 6662 calls invoke, and any other remainder returns null.
        return when(code % (0x586c8949 xor DispatchKey.get())) {
            6662 -> {
                invoke()
            }
            else -> { null}
        }
    }
}
