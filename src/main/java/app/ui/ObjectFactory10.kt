/*
 * Factory object that calls IoTextFetcher() on each invocation and returns the result as Any.
 */
package app.ui

object ObjectFactory10 : () -> Any {
    override fun invoke(): Any = IoTextFetcher()
}
