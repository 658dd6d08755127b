/*
 * A one-argument function that returns null on every path. Both invoke and dispatch reach dummy,
 * which reads the argument in one branch but never uses it.
 */
package app.ui

object NoOpLambda6 : (Any?) -> Any? {
    override fun invoke(init: Any?): Any? {
        return dummy(1013453, init)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dummy(id, *args)
    }

    // The case key depends on MersenneRandom.nextInt() at run time.
    private fun dummy(id: Int, vararg args: Any?): Any? {
        return when(id % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val init = args[0]
                null
            }
            else -> null
        }
    }
}
