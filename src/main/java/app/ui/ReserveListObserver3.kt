/*
 * Reacts to each emitted list state by updating the activity's empty view and rebuilding its title
 * bar. Every emission is read as a pair of view type and message and handed to the empty view. The
 * view type then decides whether the bar shows only a title or a history button.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import com.milevo.payapp.menu.sendmoney.reserve.widget.SendmoneyReserveListEmptyView

// 리스트 데이터 소스 감지를 통한 빈화면 표시 + 타이틀바 구성 처리.
class ReserveListObserver3(private val activity: SendmoneyReserveListActivity) : Observer<Any> {
    override fun onChanged(dataSouce: Any) {
        // Generic arguments are erased at runtime, so this cast checks only that the value is a
        // Pair; the element types are trusted as given.
        val dataSource = dataSouce as Pair<SendmoneyReserveListEmptyView.ViewType, String>
        activity.binding.emptyView.setViewType(dataSource.first, dataSource.second)
        if (dataSource.first == SendmoneyReserveListEmptyView.ViewType.EMPTY_DATA) { // 빈화면이면 예약현황 보기 버튼 없이 타이틀만 표시
            activity.binding.titleBar.reset()
            activity.binding.titleBar
                .setLeftButton(null)
                .setTitle(activity.getString(R.string.sendmoney_reserve_gnb))
                .setTheme(
                    R.color.white,
                    R.color.black
                )
        } else {
            // In this branch no title text is set, only the history button, whose click goes to
            // ReserveListClickListener with this activity.
            activity.binding.titleBar.reset()
            activity.binding.titleBar
                .setLeftButton(null)
                .setRightButton(activity.getString(R.string.sendmoney_reserve_list_history_btn), ReserveListClickListener(activity))
                .setTheme(
                    R.color.white,
                    R.color.black
                )
        }
    }
}
