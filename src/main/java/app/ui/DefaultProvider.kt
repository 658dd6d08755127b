/*
 * Singleton factory that builds a new FidoAuthPresenter2 on every call.
 */
package app.ui

object DefaultProvider : () -> FidoAuthPresenter2 {
    override fun invoke(): FidoAuthPresenter2 = FidoAuthPresenter2()
}
