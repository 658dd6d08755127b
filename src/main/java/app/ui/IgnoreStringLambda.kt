/*
 * Singleton string callback that accepts any string and does nothing.
 */
package app.ui

object IgnoreStringLambda : (String) -> Unit {
    override fun invoke(s: String) {
    }
}
