/*
 * Acts as a no-argument callback; invoke and dispatch both reach handle, whose opcode branch
 * returns Unit or null.
 */
package app.ui

object EmptyLambda2 : () -> Unit {
    private fun handle(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        return when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> Unit
            else -> null
        }
    }

    override fun invoke() {
        handle(0x0010f1dc)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handle(opcode, *args)
    }
}
