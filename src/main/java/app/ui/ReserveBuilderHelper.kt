/*
 * Creates a CallbackRegistry, hands it to the given function to configure, then calls
 * clearHandlers on it as soon as that function returns.
 */
package app.ui

object ReserveBuilderHelper {
    fun runBuilder(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val k = CallbackRegistry()
                (os[0] as (CallbackRegistry) -> Unit)(k)
                k.clearHandlers()
                return null
            }

            else -> return null
        }
    }

    fun buildWith(function: (CallbackRegistry) -> Unit) {
        runBuilder(1055311, function)
    }
}
