/*
 * Implements a one-argument function whose invoke and dispatch both route through dispatchNull,
 * where every branch returns null.
 */
package app.ui

/** Result function that always returns null. */
object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatchNull(43053, p1)
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchNull(i, *os)

    private fun dispatchNull(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.seedInt())) {
        6663 -> null
        else -> null
    }
}
