/*
 * List item holding an optional importable point amount and notice, reporting view type 2.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.Notice

data class PointSwapItem(
    val importablePointAmount: Long?,
    val notice: Notice?
) : ViewItem() {

    override fun getViewType(): Int {
        return 2
    }
}
