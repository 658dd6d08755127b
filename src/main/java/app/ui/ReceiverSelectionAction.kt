package app.ui

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

/**
 * 수신자 선택 처리 전략
 */
class ReceiverSelectionAction(
    private val adapter: ReceiverSearchAdapter,
    private val selected: ReceiverSearchMyList
) : () -> Unit {

    override fun invoke() {
        selectReceiver()
    }

    /**
     * 수신자 선택
     *
     * 다른 선택 상태 초기화
     */
    private fun selectReceiver() {
        // 다른 항목 선택 상태 초기화
        for (i in adapter.items.indices) {
            val item = adapter.items[i] as ReceiverSearchMyList
            item.isChecked = false
        }

        // 선택한 항목 표시
        selected.isChecked = true
        adapter.notifyDataSetChanged()

        // 선택 콜백 호출
        adapter.onReceiverClick.invoke(selected)
    }
}
