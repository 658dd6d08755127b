/*
 * A singleton string callback that accepts any string and does nothing.
 */
package app.ui

object StringCheckLambda4 : (String) -> Unit {
    override fun invoke(v: String) {
        // ignore
    }
}
