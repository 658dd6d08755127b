/*
 * Acts as a no-argument function whose dispatch returns Unit for one reduced code and null for any
 * other, with no side effects.
 */
package app.ui

object NoOpUnitAction9 : () -> Any? {
    override fun invoke(): Any? = invokeDispatch(795112)

    fun execute(code: Int, vararg args: Any?): Any? = invokeDispatch(code, *args)

    private fun invokeDispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> Unit
            else -> null
        }
    }
}
