/*
 * Factory function that returns a new CategoryData on every call.
 */
package app.ui

object FactorySingleton : () -> CategoryData {
    override fun invoke() = CategoryData()
}
