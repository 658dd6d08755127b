/*
 * Binds two fixed strings to a two-argument callback and passes both on each invoke.
 */
package app.ui

class StringPairCallback2(
    private val callback: (String, String) -> Unit,
    private val first: String,
    private val second: String
) : () -> Unit {
    override fun invoke() {
        callback(first, second)
    }
}
