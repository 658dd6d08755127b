/*
 * Base exception whose text comes from the subclass. toString routes a fixed code to
 * getDetailMessage(), and the as String cast needs that case to match, since any other remainder
 * gives null.
 */
package app.ui

abstract class CouponException : Exception() {
    private fun route(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            10768 -> getDetailMessage()
            else -> null
        }
    }

    public abstract fun getDetailMessage(): String

    @Override
    public override fun toString(): String {
        return route(423188) as String
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return route(code, *args)
    }
}
