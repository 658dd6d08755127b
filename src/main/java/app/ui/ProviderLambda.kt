/*
 * Zero-argument singleton provider that creates a new CardPresenter on each invoke when the
 * reduced opcode selects that branch, and returns null otherwise.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ProviderLambda : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = dispatch(212872)

    // Member calls are routed here by their code.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.current())) {
            6662 -> return CardPresenter()
            else -> return null
        }
    }

    fun invokeById(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

}
