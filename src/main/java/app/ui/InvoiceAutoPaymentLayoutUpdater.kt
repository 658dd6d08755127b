/*
 * Runnable that, when run, picks one of two button layouts for the auto-payment screen by
 * comparing a width figure against the content view's current height, hiding the other layout's
 * views.
 */
package app.ui

import app.DensityUtil
import android.content.Context
import android.view.View

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.InvoiceAutoPaymentSelectActivity

class InvoiceAutoPaymentLayoutUpdater(
    val activity: InvoiceAutoPaymentSelectActivity
) : Runnable {
    override fun run() {
        val context: Context = activity
        // Screen width minus the 48dp margin converted by dpToPx; for example 400 and 144 give
        // 256, which exceeds a height of 200 and takes the first branch.
        val contentWidth = DensityUtil.getScreenWidthDp(context) - DensityUtil.dpToPx(context, 48f)

        // Throws if the binding is not yet set, so post this only after the binding exists.
        val binding = activity.binding!!
        // Buttons use INVISIBLE to keep their space, while GONE removes a view from layout.
        if (contentWidth > binding.contentView.height) {
            binding.bottomButton.visibility = View.INVISIBLE
            binding.topButton.visibility = View.INVISIBLE
            binding.bottomLayout.visibility = View.GONE
        } else {
            binding.bottomLayout.visibility = View.INVISIBLE
            binding.bottomButton.visibility = View.GONE
            binding.topButton.visibility = View.GONE
        }
    }
}
