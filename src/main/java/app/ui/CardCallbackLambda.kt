/*
 * Callback that takes an ApiResponse18 and reloads the owning ReceiverSearchFragment; the
 * response's contents are never read.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CardCallbackLambda(
    private val owner: ReceiverSearchFragment
) : Lambda<Unit>(1), Function1<ApiResponse18, Unit> {

    override fun invoke(p1: ApiResponse18) {
        dispatch(613163, p1)
    }

    // Member calls are routed here by their code.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.current())) {
            6663 -> {
                // The cast throws ClassCastException if the first argument is not an
                // ApiResponse18, and then reload never runs.
                val response = args[0] as ApiResponse18
                owner.reload()
                return Unit
            }
            else -> return null
        }
    }

    fun invokeById(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

}
