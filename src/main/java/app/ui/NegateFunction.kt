/*
 * Wraps integer negation as a Function1 over Any?, reached through a coded dispatcher keyed by
 * KeySeed.value().
 */
package app.ui

// Function that negates its numeric argument.
class NegateFunction: Function1<Any?, Any?> {
    private fun negate(i: Int, vararg os: Any?): Any? {
        bk1@ while (true) {
            when (i % (0x586c8949 xor KeySeed.value())) {
                // The Number is converted with toInt first, so 2.7 yields -2.
                6663 -> return -(os[0] as Number).toInt()
            }
            break
        }
        return null
    }

    override fun invoke(p1: Any?) = negate(152223, p1)

    fun dispatch(i: Int, vararg os: Any?): Any? = negate(i, *os)

    companion object {
        @JvmField
        val INSTANCE = NegateFunction()
    }
}
