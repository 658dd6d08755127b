/*
 * Handles both outcomes of a confirm/cancel prompt for CouponHomeFragment: confirming opens a
 * PaymentDialog wired to the fragment's loadListener, and cancelling reloads the fragment's view
 * model.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

internal class SwapExportCallback(
    private val activity: FragmentActivity,
    private val presenter: CouponHomeFragment
) : CancelCallback2 {

    override fun onConfirmed() {
        val dialog = PaymentDialog(activity, presenter.loadListener)
        dialog.show()
    }

    override fun onCanceled() {
        // 취소 시 새로 고친 뒤 다시 조회
        presenter.getViewModel().refresh()
        presenter.getViewModel().requestCollectionsWith()
    }
}
