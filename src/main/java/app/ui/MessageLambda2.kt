/*
 * Implements a two-argument function that dispatches a fixed code; the matching branch casts both
 * arguments, returns Unit and uses neither, and other codes return null.
 */
package app.ui

object MessageLambda2 : Function2<Any?, Any?, Any?> {

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor RuntimeKey.value())) {
            6664 -> {
                val first = os[0] as String?
                val second = os[1] as String
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(855764, p1, p2)
    }

    fun dispatch2(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
