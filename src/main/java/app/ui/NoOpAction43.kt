/*
 * Singleton no-argument action. Every branch only returns Unit or null, so invoking it has no
 * effect.
 */
package app.ui

object NoOpAction43 : Function0<Unit> {
    override fun invoke() {
        dispatch(904282)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6662 -> return Unit
        }
        return null
    }
}
