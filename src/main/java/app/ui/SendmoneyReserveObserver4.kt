/*
 * Applies each loaded page of reserve items to the list activity's adapter and paging state. The
 * first page replaces the items and keeps a scroll-bottom listener only if the page is full. Later
 * pages append their items, or set checked when they are empty.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SendmoneyReserveObserver4(val activity: SendmoneyReserveListActivity) : Observer<PagedPointCards?> {
    override fun onChanged(t: PagedPointCards?) {
        t!!.list.let {
            ErrorLogger.warnf(
                activity.tag,
                "",
                it.size, activity.pageNumber
            )

            //첫번째 페이지일 경우 목록을 새로 채움
            if (activity.pageNumber == 1) {
                activity.adapter.replaceItems(it)
                activity.pageNumber += 1
                // A first page shorter than pageSize, e.g. 7 items with pageSize 20, sets checked
                // and removes the scroll-bottom listener instead of attaching one.
                if (it.size < activity.pageSize) {
                    activity.adapter.checked = true
                    activity.scrollHolder.recyclerView.setScrollBottomListener( null)
                    activity.scrollHolder.recyclerView.scrollState = 0
                } else {
                    // 스크롤 변경 리스너 추가
                    activity.scrollHolder.recyclerView.setScrollBottomListener(ReserveListAction(activity))
                }
            } else {
                if (it.isEmpty()) {
                    activity.adapter.checked = true
                } else {
                    activity.adapter.addItems(it)
                    activity.pageNumber += 1
                }
            }
            activity.adapter.notifyDataSetChanged()
        }
    }
}
