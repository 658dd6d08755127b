/*
 * Makes partner selection single-choice. A click unchecks every listed item, checks the clicked
 * member, refreshes all rows, and then notifies the optional click listener with that member.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo

class PartnerMemberClickListener(private val adapter: PartnerAdapter, private val member: PartnerMemberInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        for (item in adapter.getCurrentList()) {
            item.checked = false
        }

        member.updateChecked(true)
        adapter.notifyItemRangeChanged(0, adapter.getCurrentList().size)
        adapter.onItemClick?.invoke(member)
    }
}
