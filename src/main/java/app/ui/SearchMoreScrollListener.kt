/*
 * Handles scrolling of a RecyclerView that uses a LinearLayoutManager. When scrolling stops with
 * the last visible item at the view model's offset, it asks the activity to request more search
 * data. On every scroll it shows or hides the activity's scroll-to-top button based on the first
 * visible positions.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchMorePopupActivity

/**
 * 목록 끝에 닿으면 다음 검색 결과를 요청하고, 스크롤 위치에 따라 맨 위로 버튼을 표시/숨김
 */
class SearchMoreScrollListener(
    val activity: PaycoIntegratedSearchMorePopupActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                // Loads more only when the last visible index equals viewModel.offset exactly:
                // with offset 19, stopping at item 18 does nothing, and a null adapter also does
                // nothing.
                if (recyclerView.adapter == null || lastPosition != activity.viewModel.offset) {
                    return
                }
                PaycoIntegratedSearchMorePopupActivity.requestSearchData(activity)
            }

            else -> {}
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        activity.binding ?: return

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Positions 0–2 hide the button. When no item fits fully, the call returns -1, which also
        // hides it unless the next check shows it again.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() <= 2) { // 상단 근처: 맨 위로 버튼 숨김
            activity.binding!!.scrollTopButton.visibility = View.GONE
        }

        if (layoutManager.findFirstVisibleItemPosition() > 2) { // 아래로 스크롤됨: 맨 위로 버튼 표시
            activity.binding!!.scrollTopButton.visibility = View.VISIBLE
        }
    }

}
