/*
 * Renders the totals area of the point history list as a lazy list item. It takes its text from
 * the state header and sends clicks to the view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

/**
 * 포인트 이력 목록의 합계 영역 아이템 Content Renderer.
 */
class PointHistoryItemContent(
    val state: PointHistoryState,
    val viewModel: PointOfferwallHistoryViewModel,
) {
    /**
     * Lazy 아이템으로 합계 영역을 렌더링.
     */
    @Composable
    fun renderItem(scope: LazyItemScope) {
        val viewerData: MenuSection? = state.header
        // The text is null when the header is missing, and any click selects the Earn tab.
        PointHistoryTotalArea(
            text = viewerData?.text,
            modifier = Modifier.fillMaxWidth(),
            listener = {
                this@PointHistoryItemContent.viewModel.onTabClick(PointHistoryEarnType.Earn)
            })
    }
}
