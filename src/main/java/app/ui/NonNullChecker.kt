/*
 * A singleton two-argument function object whose invoke ignores both arguments and returns Unit.
 */
package app.ui

object NonNullChecker : (String?, String) -> Unit {

    override fun invoke(first: String?, second: String) {
        // Intentionally does nothing
    }
}
