/*
 * Acts as a no-argument function object whose invoke passes a fixed code to compute; it returns
 * Unit when that code selects branch 6662 and null otherwise.
 */
package app.ui

object UnitAction10 : () -> Any? {
    // Dispatches by operation code; 6662 yields Unit.
    private fun compute(f: Int, vararg args: Any?): Any? {
        return when (f % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> Unit
            else -> null
        }
    }

    override fun invoke(): Any? {
        return compute(18792)
    }

    fun dispatch(f: Int, vararg args: Any?): Any? = compute(f, *args)
}
