/*
 * A two-string callback that ignores both arguments and does nothing.
 */
package app.ui

object StringPairHandler2 : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }

}
