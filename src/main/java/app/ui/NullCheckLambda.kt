/*
 * Works as a one-argument function object: invoke and invokeAction both hand their input to
 * dispatchValidation, which chooses a branch from the opcode's remainder against a
 * MersenneRandom-mixed divisor.
 */
package app.ui

object NullCheckLambda : (Any?) -> Unit {
    private fun dispatchValidation(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x1a07 -> {
                val tag = args[0] as String
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Any?) {
        dispatchValidation(0xf76cd, p1)
    }

    fun invokeAction(opcode: Int, vararg args: Any?): Any? {
        return dispatchValidation(opcode, *args)
    }
}
