/*
 * Wraps a callback as a function on ActivityResult: invoke sends a fixed opcode through
 * handleResult, which runs the callback and returns Unit only when the reduced opcode matches its
 * single case, and returns null otherwise.
 */
package app.ui

import androidx.activity.result.ActivityResult

class ActivityResultCallback2(@JvmField val callback: (ActivityResult) -> Unit) : (ActivityResult) -> Unit {
    private fun handleResult(opcode: Int, vararg args: Any?): Any? {
            // The divisor depends on MersenneRandom.nextInt(), so the matched case depends on that
            // value.
            when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
                6663 -> {
                    val result = args[0] as ActivityResult
                    callback(result)
                    return Unit
                }
                else -> return null
            }
        }
    override fun invoke(result: ActivityResult) {
        handleResult(261393, result)
    }
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handleResult(opcode, *args)
    }
}
