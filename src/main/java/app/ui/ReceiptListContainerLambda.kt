/*
 * Wraps a PaymentReceiptDetailView as a no-argument function that looks up its list_container
 * LinearLayout, with invoke and dispatch both passing through findListContainer.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.LinearLayout
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDetailView

/** Function0 lambda that locates the list container by id. */
class ReceiptListContainerLambda(
    @JvmField val detailView: PaymentReceiptDetailView,
) : () -> LinearLayout? {

    private fun findListContainer(i: Int, vararg os: Any?): LinearLayout? = when (i % (0x586c8949 xor DispatchKey.seedInt())) {
        // Null results when the remainder isn't 0x1A06 or the view holds no such id.
        0x1A06 -> detailView.findViewById<LinearLayout>(R.id.list_container)
        else -> null
    }
    override fun invoke(): LinearLayout? = findListContainer(613162)
    fun dispatch(i: Int, vararg os: Any?): LinearLayout? = findListContainer(i, *os)
}
