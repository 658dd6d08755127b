/*
 * Puts notice strings into the owner fragment's notice view and refreshes it, skipping when the
 * owner is invalid or unbound.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.notice.FinanceNoticeView

class NoticeListUpdater(
    val owner: FinanceHomeFragment
) : (List<String>) -> Unit {

    override fun invoke(notices: List<String>) {
        if (owner.isInvalid() || owner.binding == null) return
        val view = FinanceHomeFragment.getBinding(owner).noticeView
        view.notices = notices
        FinanceNoticeView.refresh(view)
    }
}
