/*
 * A singleton callback taking a flag and a string that ignores both.
 */
package app.ui

object TextCheckLambda : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        // Do nothing
    }
}
