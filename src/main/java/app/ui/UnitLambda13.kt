/*
 * A String-taking callback that ignores its argument and does nothing.
 */
package app.ui

object UnitLambda13 : (String) -> Unit {
    override fun invoke(uriString: String): Unit {
        // No-op
    }
}
