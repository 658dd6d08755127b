/*
 * Zero-argument function whose invoke returns Unit or null, depending on the remainder that
 * dispatch computes.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object UnitSupplierLambda : Lambda<Any?>(0), Function0<Any?> {
    fun dispatch(op: Int, vararg a: Any?) = when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
        6662 -> Unit
        else -> null
    }
    override fun invoke() = dispatch(928542)

}
