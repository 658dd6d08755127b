/*
 * A singleton no-argument function whose invoke returns Unit when its dispatch branch matches, or
 * null for any other remainder.
 */
package app.ui

object UnitAction8 : Function0<Any?> {
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> Unit
            else -> null
        }
    }

    override fun invoke(): Any? = dispatch(1134752)

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
