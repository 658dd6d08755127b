/*
 * Converts a numeric value to Int, so 3.9 becomes 3; any other input throws.
 */
package app.ui

object IntConverter : (Any?) -> Int {

    override fun invoke(p1: Any?): Int {
        return (p1 as Number).toInt()
    }
}
