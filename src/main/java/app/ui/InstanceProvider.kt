/*
 * Exposes a no-argument function that returns a new WebPageState only when a code, taken modulo a
 * MersenneRandom-derived divisor, leaves remainder 6662, and otherwise null.
 */
package app.ui

object InstanceProvider : Function0<Any?> {
    override fun invoke(): Any? = createInstance(819372)

    private fun createInstance(
        elegantCode: Int,
        vararg args: Any?,
    ): Any? {
        return when (elegantCode % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> WebPageState()
            else -> null
        }
    }

    fun dispatch(
        elegantCode: Int,
        vararg args: Any?,
    ): Any? = createInstance(elegantCode, *args)
}
