/*
 * Supplier that builds a new FidoAuthPresenter2 on each call.
 */
package app.ui

object FidoAuthPresenter2Factory : Function0<FidoAuthPresenter2> {
    override fun invoke(): FidoAuthPresenter2 {
        return FidoAuthPresenter2()
    }
}
