/*
 * Singleton factory that returns a new FidoAuthPresenter2 on every invocation.
 */
package app.ui

object FidoAuthPresenterFactory : Function0<FidoAuthPresenter2> {
    override fun invoke(): FidoAuthPresenter2 {
        return FidoAuthPresenter2()
    }
}
