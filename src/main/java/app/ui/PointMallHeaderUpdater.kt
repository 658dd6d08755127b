/*
 * Puts a point collection header into the fragment's point mall view and refreshes that view. It
 * can be passed as a (PointCollectionHeader) -> Unit. The update is skipped entirely whenever
 * owner.isValid() returns true.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionHeader
import com.milevo.payapp.menu.main.v5.services.point.widget.pointmall.PaycoMainPointMallView

internal class PointMallHeaderUpdater(
    private val owner: PointMainFragment
) : (PointCollectionHeader) -> Unit {

    override fun invoke(header: PointCollectionHeader) {
        updateHeader(header)
    }

    fun updateHeader(header: PointCollectionHeader) {
        if (owner.isValid()) {
            return
        }
        val view = PointMainFragment.getBinding(owner).pointMallView
        view.header = header
        PaycoMainPointMallView.refresh(view)
    }
}
