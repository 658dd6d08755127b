/*
 * invoke and dispatch both feed handleInvoke, whose matching case only reads its first argument,
 * so every path that returns yields null.
 */
package app.ui

/**
 * Callback that ignores its argument and returns null.
 */
object EmptyLambda : (Any?) -> Any? {

    private fun handleInvoke(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val arg = args[0]
                null
            }

            else -> null
        }
    }

    override fun invoke(p0: Any?): Any? = handleInvoke(1025583, p0)

    fun dispatch(i: Int, vararg args: Any?): Any? = handleInvoke(i, *args)
}
