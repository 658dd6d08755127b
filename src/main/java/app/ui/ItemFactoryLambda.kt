/*
 * Factory function that returns a new RefundCancelViewModel on each call.
 */
package app.ui

internal object ItemFactoryLambda : () -> RefundCancelViewModel {
    override fun invoke(): RefundCancelViewModel = RefundCancelViewModel()
}
