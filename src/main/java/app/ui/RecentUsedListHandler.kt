package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity

/**
 * Applies a loaded page of recent-used entries to the list.
 */
class RecentUsedListHandler(
    private val activity: SendMoneyRecentUsedSelectActivity
) : (RecentUsedPage) -> Unit {

    override fun invoke(result: RecentUsedPage) {
        val list = result.recentUsedList

        when (activity.page) {
            1 -> {
                activity.adapter.replaceItems(list)
                activity.page += 1

                val dataSize = list.size
                // A first page shorter than the page size means there is nothing more to load
                if (dataSize > 0 && dataSize < activity.pageSize) {
                    activity.adapter.updateFooterHidden(true)
                    activity.recyclerView.apply {
                        setScrollBottomListener(null)
                        scrollState = 0
                    }
                }
            }
            else -> {
                if (list.isEmpty()) {
                    activity.adapter.updateFooterHidden(true)
                } else {
                    activity.adapter.addItems(list)
                    activity.page += 1
                }
            }
        }
        activity.adapter.notifyDataSetChanged()
    }
}
