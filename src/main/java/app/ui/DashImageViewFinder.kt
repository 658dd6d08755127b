/*
 * Serves as a function that returns the dash ImageView from the given PaymentReceiptDetailView's
 * layout.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.ImageView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDetailView

class DashImageViewFinder(val view: PaymentReceiptDetailView) : () -> ImageView {

    override fun invoke(): ImageView {
        return findDashImageView()
    }

    private fun findDashImageView(): ImageView {
        // The lookup runs again on every call because the result is not cached.
        return view.findViewById(R.id.dash_imageview)
    }
}
