/*
 * Singleton string callback that ignores every value passed to it.
 */
package app.ui

object NoOpHandler : (String) -> Unit {
    override operator fun invoke(str: String) {
    }
}
