/*
 * Singleton factory that returns a new FidoAuthPresenter2 on every call.
 */
package app.ui

object FidoAuthPresenterProvider : (() -> FidoAuthPresenter2) {
    override fun invoke(): FidoAuthPresenter2 = FidoAuthPresenter2()
}
