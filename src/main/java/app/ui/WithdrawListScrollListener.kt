/*
 * Shows the loadMore view while the list's last item is not completely visible, but only once the
 * adapter holds more than five items.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.sendmoney.withdraw.widget.WithdrawAccountListContentView

/**
 * 출금계좌 목록을 위한 스크롤 리스너
 */
class WithdrawListScrollListener(val contentView: WithdrawAccountListContentView) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val adapter = recyclerView.adapter ?: return

            // With five or fewer items, loadMore visibility is left as it was.
            if (adapter.itemCount > 5) {
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // With 10 items, a last fully visible position of 9 hides loadMore and 8 shows it.
                // -1, meaning no item is fully visible, also shows it.
                contentView.binding.loadMore.setVisible(lastVisibleItemPosition < adapter.itemCount - 1)
            }
        }

}
