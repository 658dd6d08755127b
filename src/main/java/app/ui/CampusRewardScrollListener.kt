/*
 * Loads the next page of campus reward history once the list is scrolled to the bottom and comes
 * to rest. onScrollStateChanged reads the activity's view model and adapter, and it acts only when
 * histories are loaded and non-empty and no load is running. When the last fully visible position
 * shows that more items remain, it increments the view model's page. It then launches
 * MealTicketListLoader in the view model scope with the repository's fromDate and name.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CampusRewardScrollListener(
    val activity: CampusRewardHistoryActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val viewModel = activity.viewModel

        // 스크롤이 아래로 내려갈 때
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (viewModel.listLiveData.value != null
                && viewModel.listLiveData.value!!.histories != null
                && viewModel.listLiveData.value!!.histories!!.isNotEmpty() &&
                viewModel.loadingLiveData.value != true) {

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastCompletelyVisibleItemPosition()

                if (activity.adapter.response != null) {
                    val size = activity.adapter.response!!.histories?.size ?: 0
                    val totalCount = activity.adapter.response!!.totalCount

                    // With 20 loaded histories, this passes only when position 21 is the last
                    // fully visible row, and only while totalCount is above 20, so no request goes
                    // out after everything is loaded.
                    if (position == size + 1 && totalCount > size) {
                        // page를 증가시키고 다음 페이지를 요청
                        viewModel.page += 1
                        viewModel.viewModelScope.launch(
                            block = MealTicketListLoader(
                                viewModel,
                                viewModel.repository!!.fromDate,
                                viewModel.repository!!.name,
                                viewModel.page,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }

                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
