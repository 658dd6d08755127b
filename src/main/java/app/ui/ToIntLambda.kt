/*
 * Converts a Number to Int, so 2.9 becomes 2; null or non-number input throws.
 */
package app.ui

object ToIntLambda : Function1<Any?, Int> {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt()
    }
}
