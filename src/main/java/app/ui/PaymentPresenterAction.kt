/*
 * Callback that passes ValueMarker to the wrapped presenter's handleResult each time it is
 * invoked.
 */
package app.ui

internal class PaymentPresenterAction(val presenter: AuthResultHandler) : () -> Unit
{
	override fun invoke()
	{
		presenter.handleResult(ValueMarker)
	}
}
