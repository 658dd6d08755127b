/*
 * Ignores its argument, which may be null, and always returns null.
 */
package app.ui

object NoOpAction13 : (Any?) -> Void? {
    override fun invoke(v: Any?): Void? {
        return null
    }
}
