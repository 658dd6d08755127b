/*
 * Scroll listener that asks for the next welfare point history page when the list stops at its
 * bottom, taking paging state and filters from the activity and launching FetchAndPostCoroutine in
 * its view model.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity
import kotlinx.coroutines.launch

class WelfarePointHistoryScrollListener(
    val activity: WelfarePointHistoryHomeActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 목록 끝에서 스크롤이 멈추면 다음 페이지를 요청한다
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && activity.secondaryExtra != 0 && activity.secondaryExtra > activity.pageIndex) {
            val viewModel = WelfarePointHistoryHomeActivity.getViewModel(activity)
            // These three activity values must be set before paging starts, or the non-null
            // assertions throw.
            val pName: String = activity.primaryExtra!!
            val term1: String = activity.tertiaryExtra!!
            val term2: String = activity.pendingSelection!!
            // step is raised on every idle stop at the bottom that passes the checks, before the
            // fetch launches.
            viewModel.step++
            viewModel.viewModelScope.launch(block = FetchAndPostCoroutine(viewModel, pName, term1, term2))
        }
    }

}
