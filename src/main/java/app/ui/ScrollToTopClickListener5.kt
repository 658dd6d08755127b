package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

/**
 * 클릭 시 FranchiseDetailActivity 의 리스트를 맨 위로 스크롤하고 emptyView 를 숨깁니다.
 */
class ScrollToTopClickListener5(
    private val activity: FranchiseDetailActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(activity) {
            //NOTE: 리스트 맨 위로 스크롤
            binding.list.smoothScrollToPosition(0)
            //NOTE: 뷰 숨김
            binding.emptyView.visibility = View.GONE
        }
    }
}
