/*
 * Truncates a Number to Int, then negates it, so 2.7 yields -2.
 */
package app.ui

internal object NegateIntLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Int =
        -(p1 as Number).toInt()
}
