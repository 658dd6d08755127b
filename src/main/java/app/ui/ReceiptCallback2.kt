/*
 * Captures four arguments and forwards them to owner.launchRequest whenever invoke runs.
 */
package app.ui

class ReceiptCallback2(
	private val owner: StoreViewModel, private val requestId: Long,
	private val title: String, private val message: String,
	private val listener: PointSwapInfo
) : Function0<Unit> {

	override fun invoke() {
		owner.launchRequest(requestId, title, message, listener)
	}

}
