/*
 * Supplies a new DefaultModel on each invocation wherever a no-argument factory function is
 * expected.
 */
package app.ui

internal object DefaultModelFactory : () -> DefaultModel {
    override fun invoke(): DefaultModel = DefaultModel()
}
