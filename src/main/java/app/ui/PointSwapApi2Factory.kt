/*
 * Returns a new PointSwapApi2 on each invocation whose code reduces to 6662 under the shared key,
 * and null otherwise. dispatch exposes the same routing.
 */
package app.ui

object PointSwapApi2Factory : () -> Any? {

    private fun create(code: Int, vararg args: Any?): Any? {
        val key = 0x586c8949 xor MersenneRandom.nextInt()
        return when (code % key) {
            6662 -> PointSwapApi2()
            else -> null
        }
    }

    override fun invoke(): Any? {
        return create(673812)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = create(code, *args)
}
