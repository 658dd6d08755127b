/*
 * Receiver list screen for bookmarked receivers. refreshUi installs a new search adapter, and
 * bindData asks the search view model for the current page of bookmark receivers matching the
 * typed text.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.sendmoney.main.v3.view.ReceiverTypeCode

class SendMoneyMenu : BaseReceiverListFragment() {
    override fun getScreenTitle(): String = getString(AppResources5.string.send_status_selector_recent_favorite)

    override fun refreshUi() {
        this.setAdapter(ReceiverSearchAdapter())
    }

    override fun bindData() {
        this.searchViewModel.requestReceiverList(
            this.page,
            searchType,
            ReceiverTypeCode.BOOKMARK,
            this.inputText
        )
    }

    companion object {
        const val initialCode: Int = 0
    }
}
