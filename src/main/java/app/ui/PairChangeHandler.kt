/*
 * Two-string callback that ignores both of its arguments.
 */
package app.ui

object PairChangeHandler : (String, String) -> Unit {
    override fun invoke(lowMask: String, highMask: String) {
        // Intentionally does nothing.
    }
}
