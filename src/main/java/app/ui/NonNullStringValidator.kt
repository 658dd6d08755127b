/*
 * (String) -> Unit that ignores its argument, for places that require such a callback.
 */
package app.ui

internal object NonNullStringValidator : (String) -> Unit {

    override fun invoke(value: String) {
    }
}
