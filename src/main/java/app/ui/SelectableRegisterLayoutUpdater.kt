/*
 * A Runnable that shows or hides three views in the activity's binding depending on whether
 * contentLayout fits the screen; contentLayout's height is 0 before layout.
 */
package app.ui

import app.DensityUtil
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity

class SelectableRegisterLayoutUpdater(private val activity: InvoiceSelectableRegisterActivity) : Runnable {

    override fun run() {
        // Screen height minus 48dp; for example, 2000px at density 3 leaves 2000 - 144 = 1856px.
        val availableHeight = DensityUtil.getScreenHeight(activity) - DensityUtil.dpToPx(activity, 48.0f)
        if (availableHeight > activity.binding!!.contentLayout.height) {
            activity.binding!!.primaryView.visibility = View.INVISIBLE
            activity.binding!!.secondaryView.visibility = View.INVISIBLE
            activity.binding!!.footerView.visibility = View.GONE
        } else {
            activity.binding!!.footerView.visibility = View.INVISIBLE
            activity.binding!!.primaryView.visibility = View.GONE
            activity.binding!!.secondaryView.visibility = View.GONE
        }
    }
}
