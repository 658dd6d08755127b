/*
 * On click, passes to the owner's callback the PointPartner items from the adapter's current list
 * whose status code maps to COMPL_SEARCH, and does nothing when no callback is set.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.PointSwapPartnerStatus
import com.milevo.payapp.menu.point.swap.model.PointPartner

class PartnerFilterClickListener(
    private val owner: ImportHeaderHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val callback = owner.callback ?: return
        val partners =
            owner.adapter.currentList.filterIsInstance<PointPartner>()
                .filter {
                    PartnerStatusMapper.findByCode(it.statusCode) == PointSwapPartnerStatus.COMPL_SEARCH
                }
        // The callback is still called when no partner matches, with an empty list.
        callback.invoke(partners)
    }
}
