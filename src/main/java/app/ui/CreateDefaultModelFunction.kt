/*
 * Supplies a fresh DefaultModel each time it is invoked.
 */
package app.ui

object CreateDefaultModelFunction : () -> DefaultModel {
    override fun invoke(): DefaultModel = DefaultModel()
}
