/*
 * Runnable that hides the invoice waiting screen's top and bottom layouts. It compares the screen
 * width minus a margin against the container height to choose between INVISIBLE and GONE.
 */
package app.ui

import app.DensityUtil
import android.view.View

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistWaitingActivity

class InvoiceLayoutUpdater(
	val activity: InvoiceRegistWaitingActivity
) : Runnable {

	override fun run() {
		val width = DensityUtil.getScreenWidthDp(activity)
		val margin = DensityUtil.roundPx(48.0f)
		// The binding must be set before this runs, or the !! operator throws.
		if (width - margin > activity.binding!!.container.height) {
			// INVISIBLE keeps the layouts' space reserved, while GONE releases it.
			activity.binding!!.layoutTop.visibility = View.INVISIBLE
			activity.binding!!.layoutBottom.visibility = View.INVISIBLE
		} else {
			activity.binding!!.layoutTop.visibility = View.GONE
			activity.binding!!.layoutBottom.visibility = View.GONE
		}
	}
}
