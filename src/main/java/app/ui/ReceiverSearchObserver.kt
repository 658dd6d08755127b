/*
 * Observes a receiver list result and pages it into the owner fragment's adapter. The first page
 * replaces the items and decides whether bottom-scroll loading stays on. Later pages either append
 * items or mark the adapter as on its last page. The owner's page counter advances on the first
 * page, and on any later page that has items.
 */
package app.ui

import androidx.lifecycle.Observer
import app.ui2.SendMoneyEmptyView
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class ReceiverSearchObserver(val owner: BaseReceiverListFragment) : Observer<Any> {
    private fun handleListChanged(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        7854 -> {
            val result = os[0] as PointCardReceiverList
            val receivers: List<ReceiverSearchMyList> = result.list
            DebugLog.print(
                owner.tag,
                StringCipher.unmask("", (LogKey.value() xor 0xffffdab0.toInt()).toShort()),
                receivers.size,
                owner.page,
            )
            if (owner.page == 1) {
                owner.adapter.setItems(receivers)
                owner.page = owner.page + 1
                val size = receivers.size
                if (size > 0) {
                    // A short first page, for example 7 items with a page size of 20, means there
                    // is no more data, so the scroll listener is removed. A full page keeps it.
                    if (size < owner.pageSize) {
                        owner.adapter.isLastPage = true
                        owner.binding.listView.setScrollBottomListener(null)
                    } else {
                        owner.binding.listView.setScrollBottomListener(owner.scrollListener)
                    }
                } else {
                    // An empty first page shows the failure message view, titled with the screen
                    // title.
                    owner.binding.rootView.show(
                        SendMoneyEmptyView.ViewType.FAIL_MESSAGE,
                        owner.getScreenTitle(),
                    )
                }
            } else if (receivers.size == 0) {
                // An empty later page leaves the page counter unchanged.
                owner.adapter.isLastPage = true
            } else {
                owner.adapter.addItems(receivers)
                owner.page = owner.page + 1
            }
            owner.adapter.notifyDataSetChanged()
            null
        }

        else -> null
    }

    override fun onChanged(value: Any) {
        handleListChanged(32114, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleListChanged(i, *os)
}
