/*
 * A singleton factory function that returns a new FilterSelection on every call.
 */
package app.ui

object ObjectCreatorLambda : () -> FilterSelection {
    override fun invoke() = FilterSelection()
}
