/*
 * Runnable that smoothly scrolls the activity's scroll view 1000 pixels further down.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

class PointChargeScroller(
    val activity: PointChargeSelectActivity
) : Runnable {
    override fun run() {
        activity.binding.scrollView.smoothScrollBy(0, 1000)
    }
}
